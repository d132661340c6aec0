/*
 * Declares how DeviceDetailsActivity gets its dependencies: a builder takes the
 * DeviceDetailsContract.View and the AppComponent, and build() returns the component whose inject
 * method is called on the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface DeviceDetailsComponent {
    void inject(DeviceDetailsActivity activity);

    interface Builder {
        Builder view(DeviceDetailsContract.View view);
        Builder appComponent(AppComponent appComponent);
        DeviceDetailsComponent build();
    }
}
