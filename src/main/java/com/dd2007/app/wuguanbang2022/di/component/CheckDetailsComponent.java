/*
 * Injects CheckDetailsActivity; the Builder takes a CheckDetailsContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface CheckDetailsComponent {
    void inject(CheckDetailsActivity activity);

    interface Builder {
        Builder view(CheckDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        CheckDetailsComponent build();
    }
}
