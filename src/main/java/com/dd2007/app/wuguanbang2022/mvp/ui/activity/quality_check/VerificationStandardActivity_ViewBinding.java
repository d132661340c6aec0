/*
 * Connects the activity's two view fields to its layout. The constructor finds each view by id in
 * source and assigns it to the target; it fails if the view is missing or has the wrong type.
 * unbind nulls both fields and the target reference.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class VerificationStandardActivity_ViewBinding implements Unbinder {
  private VerificationStandardActivity target;

  @UiThread
  public VerificationStandardActivity_ViewBinding(VerificationStandardActivity target,
      View source) {
    this.target = target;

    target.rv_single_list = Utils.findRequiredViewAsType(source, R.id.rv_single_list, "field 'rv_single_list'", RecyclerView.class);
    target.tv_add_qyestuon_success = Utils.findRequiredViewAsType(source, R.id.tv_add_qyestuon_success, "field 'tv_add_qyestuon_success'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationStandardActivity target = this.target;
    // A second call to unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_single_list = null;
    target.tv_add_qyestuon_success = null;
  }
}
