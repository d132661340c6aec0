/*
 * Gives the completed activity its dependencies. The Builder receives a CompletedContract.View and
 * the AppComponent, build() produces the component, and inject populates the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompletedActivity;
import com.jess.arms.di.component.AppComponent;

public interface CompletedComponent {

    void inject(CompletedActivity activity);

    interface Builder {
        CompletedComponent.Builder view(CompletedContract.View view);

        CompletedComponent.Builder appComponent(AppComponent appComponent);

        CompletedComponent build();
    }
}
