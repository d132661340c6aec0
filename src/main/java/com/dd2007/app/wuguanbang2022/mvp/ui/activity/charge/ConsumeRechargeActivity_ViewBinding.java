/*
 * Connects the tab bar and the ViewPager2 of the inflated layout to the two fields of a
 * ConsumeRechargeActivity, failing with an exception if either id is missing from the layout.
 * unbind clears both fields and the stored activity, and a second call throws because target is
 * already null.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;

public class ConsumeRechargeActivity_ViewBinding implements Unbinder {
    private ConsumeRechargeActivity target;

    public ConsumeRechargeActivity_ViewBinding(ConsumeRechargeActivity target, View source) {
        this.target = target;

        target.ttsv_analysis_recharge_tab_select = Utils.findRequiredViewAsType(source, R.id.ttsv_analysis_recharge_tab_select, "field 'ttsv_analysis_recharge_tab_select'", TopTabSelectView.class);
        target.vp_home = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vp_home'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        ConsumeRechargeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ttsv_analysis_recharge_tab_select = null;
        target.vp_home = null;
    }
}
