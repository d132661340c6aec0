/*
 * Declares the injection entry for DeviceOfflineRecordActivity, built from a
 * DeviceOfflineRecordContract.View and the AppComponent; view() and appComponent() return the
 * builder so the calls chain before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceOfflineRecordActivity;
import com.jess.arms.di.component.AppComponent;

public interface DeviceOfflineRecordComponent {
    void inject(DeviceOfflineRecordActivity activity);

    interface Builder {
        Builder view(DeviceOfflineRecordContract.View view);
        Builder appComponent(AppComponent appComponent);
        DeviceOfflineRecordComponent build();
    }
}
