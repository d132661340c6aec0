/*
 * Injects AccessPhotosActivity; the nested Builder takes an AccessPhotosContract view and the
 * app-wide AppComponent by chained calls, and build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessPhotosContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.AccessPhotosActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccessPhotosComponent {
    void inject(AccessPhotosActivity activity);

    interface Builder {
        Builder view(AccessPhotosContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccessPhotosComponent build();
    }
}
