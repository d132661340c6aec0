/*
 * Connects each view field of CleaningSuccessActivity to its view in the inflated layout, and
 * clears those fields again on unbind. The constructor must run before initData reads any of the
 * fields. After unbind, each field is null.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class CleaningSuccessActivity_ViewBinding implements Unbinder {
  private CleaningSuccessActivity target;

  /**
   * Each lookup throws at once if the layout lacks the id or the view is not of the requested
   * class. The quoted field name is used in that error message.
   */
  @UiThread
  public CleaningSuccessActivity_ViewBinding(CleaningSuccessActivity target, View source) {
    this.target = target;

    target.rv_cleaning_success = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_success, "field 'rv_cleaning_success'", RecyclerView.class);
    target.rv_cleaning_success_photo = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_success_photo, "field 'rv_cleaning_success_photo'", RecyclerView.class);
    target.rv_cleaning_success_photo_out_clean = Utils.findRequiredViewAsType(source, R.id.rv_cleaning_success_photo_out_clean, "field 'rv_cleaning_success_photo_out_clean'", RecyclerView.class);
    target.ll_explain = Utils.findRequiredView(source, R.id.ll_explain, "field 'll_explain'");
    target.ll_cleaning_success_photo = Utils.findRequiredView(source, R.id.ll_cleaning_success_photo, "field 'll_cleaning_success_photo'");
    target.ll_cleaning_success_photo_out_clean = Utils.findRequiredView(source, R.id.ll_cleaning_success_photo_out_clean, "field 'll_cleaning_success_photo_out_clean'");
    target.tv_cleaning_details_success = Utils.findRequiredViewAsType(source, R.id.tv_cleaning_details_success, "field 'tv_cleaning_details_success'", TextView.class);
    target.txt_cleaning_success_explain = Utils.findRequiredViewAsType(source, R.id.txt_cleaning_success_explain, "field 'txt_cleaning_success_explain'", TextView.class);
    target.edt_cleaning_success_explain = Utils.findRequiredViewAsType(source, R.id.edt_cleaning_success_explain, "field 'edt_cleaning_success_explain'", EditText.class);
  }

  /**
   * Clears the target reference first, so a second call throws instead of running again. Then it
   * nulls every bound field, so the activity no longer holds these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    CleaningSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_cleaning_success = null;
    target.rv_cleaning_success_photo = null;
    target.rv_cleaning_success_photo_out_clean = null;
    target.ll_explain = null;
    target.ll_cleaning_success_photo = null;
    target.ll_cleaning_success_photo_out_clean = null;
    target.tv_cleaning_details_success = null;
    target.txt_cleaning_success_explain = null;
    target.edt_cleaning_success_explain = null;
  }
}
