/*
 * Binds the views of AnalysisRechargeActivity. The constructor finds the tab-select view and the
 * ViewPager2 by id in the given root view, casts each one and stores it on the target. unbind
 * clears those fields and the stored target.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

public class AnalysisRechargeActivity_ViewBinding implements Unbinder {
    private AnalysisRechargeActivity target;

    @UiThread
    public AnalysisRechargeActivity_ViewBinding(AnalysisRechargeActivity target, View source) {
        this.target = target;

        // A required lookup, so a layout without this id, or with a view of another type, fails
        // here instead of leaving the field null.
        target.ttsv_analysis_recharge_tab_select = Utils.findRequiredViewAsType(source, R.id.ttsv_analysis_recharge_tab_select, "field 'ttsv_analysis_recharge_tab_select'", TopTabSelectView.class);
        target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager2.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnalysisRechargeActivity target = this.target;
        // A second unbind call throws, because the target reference was already cleared by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.ttsv_analysis_recharge_tab_select = null;
        target.vp_home = null;
    }
}
