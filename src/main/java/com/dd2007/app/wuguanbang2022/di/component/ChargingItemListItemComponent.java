/*
 * Injects ChargingItemListItemActivity; the Builder takes a ChargingItemListItemContract view and
 * the app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListItemActivity;
import com.jess.arms.di.component.AppComponent;

public interface ChargingItemListItemComponent {
    void inject(ChargingItemListItemActivity activity);

    interface Builder {
        Builder view(ChargingItemListItemContract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargingItemListItemComponent build();
    }
}
