/*
 * Binds the single RecyclerView field of AnalysisRechargeItemActivity from the given root view;
 * unbind clears that field and the stored target.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;

public class AnalysisRechargeItemActivity_ViewBinding implements Unbinder {
    private AnalysisRechargeItemActivity target;

    @UiThread
    public AnalysisRechargeItemActivity_ViewBinding(AnalysisRechargeItemActivity target, View source) {
        this.target = target;

        // A required lookup, so a layout without this id, or with a view of another type, fails
        // here instead of leaving the field null.
        target.rv_business_analysis = Utils.findRequiredViewAsType(source, R.id.rv_business_analysis, "field 'rv_business_analysis'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisRechargeItemActivity target = this.target;
        // A second unbind call throws, because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_business_analysis = null;
    }
}
