/*
 * Injects ChargingItemListActivity; the Builder takes a ChargingItemListContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChargingItemListComponent {
    void inject(ChargingItemListActivity activity);

    interface Builder {
        Builder view(ChargingItemListContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargingItemListComponent build();
    }
}
