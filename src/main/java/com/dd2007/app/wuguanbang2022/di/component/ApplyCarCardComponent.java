/*
 * Injects ApplyCarCardActivity; the Builder takes an ApplyCarCardContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ApplyCarCardContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ApplyCarCardActivity;
import com.jess.arms.di.component.AppComponent;

public interface ApplyCarCardComponent {
    void inject(ApplyCarCardActivity activity);

    interface Builder {
        Builder view(ApplyCarCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        ApplyCarCardComponent build();
    }
}
