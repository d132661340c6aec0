/*
 * Injects AllocatedActivity; the Builder takes an AllocatedContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AllocatedActivity;
import com.jess.arms.di.component.AppComponent;

public interface AllocatedComponent {
    void inject(AllocatedActivity activity);

    interface Builder {
        Builder view(AllocatedContract.View view);

        Builder appComponent(AppComponent appComponent);

        AllocatedComponent build();
    }
}
