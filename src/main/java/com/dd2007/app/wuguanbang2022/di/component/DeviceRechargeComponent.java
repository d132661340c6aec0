/*
 * Declares the component that injects DeviceRechargeActivity; its builder collects a
 * DeviceRechargeContract.View and the AppComponent, and build() yields the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceRechargeActivity;
import com.jess.arms.di.component.AppComponent;

public interface DeviceRechargeComponent {
    void inject(DeviceRechargeActivity activity);

    interface Builder {
        Builder view(DeviceRechargeContract.View view);
        Builder appComponent(AppComponent appComponent);
        DeviceRechargeComponent build();
    }
}
