/*
 * Injects CleaningActivity; the Builder takes a CleaningContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningActivity;
import com.jess.arms.di.component.AppComponent;

public interface CleaningComponent {
    void inject(CleaningActivity activity);

    interface Builder {
        Builder view(CleaningContract.View view);

        Builder appComponent(AppComponent appComponent);

        CleaningComponent build();
    }
}
