/*
 * Injects ChargingDeviceListActivity; the Builder takes a ChargingDeviceListContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingDeviceListActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChargingDeviceListComponent {
    void inject(ChargingDeviceListActivity activity);

    interface Builder {
        Builder view(ChargingDeviceListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargingDeviceListComponent build();
    }
}
