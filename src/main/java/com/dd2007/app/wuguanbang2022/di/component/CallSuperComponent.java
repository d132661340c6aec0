/*
 * Injects CallSuperActivity; the Builder takes a CallSuperContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.call.CallSuperActivity;
import com.jess.arms.di.component.AppComponent;

public interface CallSuperComponent {
    void inject(CallSuperActivity activity);

    interface Builder {
        Builder view(CallSuperContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallSuperComponent build();
    }
}
