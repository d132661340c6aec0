/*
 * Injects AddDeviceActivity; the Builder takes an AddDeviceContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddDeviceContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AddDeviceActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddDeviceComponent {
    void inject(AddDeviceActivity activity);

    interface Builder {
        Builder view(AddDeviceContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddDeviceComponent build();
    }
}
