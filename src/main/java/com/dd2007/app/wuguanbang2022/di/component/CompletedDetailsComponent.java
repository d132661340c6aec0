/*
 * Component contract for the completed-details activity. The view and the AppComponent are handed
 * to the Builder, build() creates the component, and inject(activity) then hands the activity its
 * dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompletedDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface CompletedDetailsComponent {

    void inject(CompletedDetailsActivity activity);

    interface Builder {
        CompletedDetailsComponent.Builder view(CompletedDetailsContract.View view);

        CompletedDetailsComponent.Builder appComponent(AppComponent appComponent);

        CompletedDetailsComponent build();
    }
}
