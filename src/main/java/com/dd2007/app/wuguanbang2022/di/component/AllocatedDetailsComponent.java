/*
 * Injects AllocatedDetailsActivity; the Builder takes an AllocatedDetailsContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AllocatedDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface AllocatedDetailsComponent {
    void inject(AllocatedDetailsActivity activity);

    interface Builder {
        Builder view(AllocatedDetailsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllocatedDetailsComponent build();
    }
}
