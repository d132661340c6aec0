/*
 * Declares one component that injects both DeviceDetailsRecordActivity and
 * DeviceDetailsRecordItemActivity; its builder takes a single DeviceDetailsRecordContract.View
 * plus the AppComponent, so both screens are served through that one view type.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsRecordItemActivity;
import com.jess.arms.di.component.AppComponent;

public interface DeviceDetailsRecordComponent {
    void inject(DeviceDetailsRecordActivity activity);

    void inject(DeviceDetailsRecordItemActivity activity);

    interface Builder {
        Builder view(DeviceDetailsRecordContract.View view);
        Builder appComponent(AppComponent appComponent);
        DeviceDetailsRecordComponent build();
    }
}
