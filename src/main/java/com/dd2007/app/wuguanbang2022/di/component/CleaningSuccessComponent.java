/*
 * Injects CleaningSuccessActivity; the Builder takes a CleaningSuccessContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningSuccessActivity;
import com.jess.arms.di.component.AppComponent;

public interface CleaningSuccessComponent {
    void inject(CleaningSuccessActivity activity);

    interface Builder {
        Builder view(CleaningSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        CleaningSuccessComponent build();
    }
}
