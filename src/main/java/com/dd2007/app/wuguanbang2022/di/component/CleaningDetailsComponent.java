/*
 * Injects CleaningDetailsActivity; the Builder takes a CleaningDetailsContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface CleaningDetailsComponent {
    void inject(CleaningDetailsActivity activity);

    interface Builder {
        Builder view(CleaningDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CleaningDetailsComponent build();
    }
}
