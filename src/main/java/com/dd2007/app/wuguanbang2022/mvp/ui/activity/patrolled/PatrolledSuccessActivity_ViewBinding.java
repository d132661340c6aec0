/*
 * Connects PatrolledSuccessActivity's six @BindView fields to views in the inflated layout, and
 * clears them again on unbind. The constructor needs a root that contains every bound id, and
 * unbind may be called once per instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class PatrolledSuccessActivity_ViewBinding implements Unbinder {
  private PatrolledSuccessActivity target;

  /**
   * Each required lookup throws with the field name if the id is missing. The typed lookups also
   * throw if the view has a different class, while ll_explain is fetched as a plain View.
   */
  public PatrolledSuccessActivity_ViewBinding(PatrolledSuccessActivity target, View source) {
    this.target = target;

    target.rv_patrolled_success = Utils.findRequiredViewAsType(source, R.id.rv_patrolled_success, "field 'rv_patrolled_success'", RecyclerView.class);
    target.rv_patrolled_success_photo = Utils.findRequiredViewAsType(source, R.id.rv_patrolled_success_photo, "field 'rv_patrolled_success_photo'", RecyclerView.class);
    target.ll_explain = Utils.findRequiredView(source, R.id.ll_explain, "field 'll_explain'");
    target.edt_patrolled_success_explain = Utils.findRequiredViewAsType(source, R.id.edt_patrolled_success_explain, "field 'edt_patrolled_success_explain'", EditText.class);
    target.tv_wait_patrolled_details_success = Utils.findRequiredViewAsType(source, R.id.tv_wait_patrolled_details_success, "field 'tv_wait_patrolled_details_success'", TextView.class);
    target.txt_patrolled_success_explain = Utils.findRequiredViewAsType(source, R.id.txt_patrolled_success_explain, "field 'txt_patrolled_success_explain'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    PatrolledSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding no longer holds the activity, and the
    // activity no longer holds its views after unbind.
    this.target = null;

    target.rv_patrolled_success = null;
    target.rv_patrolled_success_photo = null;
    target.ll_explain = null;
    target.edt_patrolled_success_explain = null;
    target.tv_wait_patrolled_details_success = null;
    target.txt_patrolled_success_explain = null;
  }
}
