/*
 * Declares the component for MissionDetailsActivity, built by passing a
 * MissionDetailsContract.View and the AppComponent to its chained builder and then calling
 * build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.MissionDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface MissionDetailsComponent {
    void inject(MissionDetailsActivity activity);

    interface Builder {
        Builder view(MissionDetailsContract.View view);
        Builder appComponent(AppComponent appComponent);
        MissionDetailsComponent build();
    }
}
