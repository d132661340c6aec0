/*
 * One component injects AnalysisRechargeActivity, AnalysisRechargeItemActivity and the
 * AnalysisRechargeFragment, so the fragment and both activities share the AnalysisRechargeContract
 * view type. The Builder chains that view and the AppComponent, and build returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeItemActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge.AnalysisRechargeFragment;
import com.jess.arms.di.component.AppComponent;

public interface AnalysisRechargeComponent {
    void inject(AnalysisRechargeActivity activity);
    void inject(AnalysisRechargeFragment fragment);
    void inject(AnalysisRechargeItemActivity activity);

    interface Builder {
        Builder view(AnalysisRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnalysisRechargeComponent build();
    }
}
