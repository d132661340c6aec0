/*
 * Injects CheckActivity; the Builder takes a CheckContract view and the app-wide AppComponent by
 * chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckActivity;
import com.jess.arms.di.component.AppComponent;

public interface CheckComponent {
    void inject(CheckActivity activity);

    interface Builder {
        Builder view(CheckContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckComponent build();
    }
}
