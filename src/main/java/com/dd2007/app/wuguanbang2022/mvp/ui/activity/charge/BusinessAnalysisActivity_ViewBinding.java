/*
 * Finds the required rv_business_analysis RecyclerView in the source view and stores it in the
 * activity. A missing id or a wrong view class throws during binding.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

/**
 * Binds the analysis menu list; it has no click handlers, so unbind only nulls the field.
 */
public class BusinessAnalysisActivity_ViewBinding implements Unbinder {
  private BusinessAnalysisActivity target;

  public BusinessAnalysisActivity_ViewBinding(BusinessAnalysisActivity target, View source) {
    this.target = target;

    target.rv_business_analysis = Utils.findRequiredViewAsType(source, R.id.rv_business_analysis, "field 'rv_business_analysis'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BusinessAnalysisActivity target = this.target;
    // Rejects a second unbind, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_business_analysis = null;
  }
}
