/*
 * One component injects four charge screens, ChargeTypeActivity, BillingSettingsActivity,
 * SetMealCardActivity and SetMealRechargeActivity, all sharing the ChargeTypeContract view type.
 * The Builder takes that view and the app-wide AppComponent through chained calls, and build
 * returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BillingSettingsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargeTypeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.SetMealCardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.SetMealRechargeActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChargeTypeComponent {
    void inject(ChargeTypeActivity activity);
    void inject(BillingSettingsActivity activity);
    void inject(SetMealCardActivity activity);
    void inject(SetMealRechargeActivity activity);

    interface Builder {
        Builder view(ChargeTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeTypeComponent build();
    }
}
