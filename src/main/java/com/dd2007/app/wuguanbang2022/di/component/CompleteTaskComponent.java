/*
 * Injection contract for the complete-task activity. The Builder takes the
 * CompleteTaskContract.View and the AppComponent, build() returns the component, and
 * inject(activity) supplies that activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CompleteTaskActivity;
import com.jess.arms.di.component.AppComponent;

public interface CompleteTaskComponent {

    void inject(CompleteTaskActivity activity);

    interface Builder {
        CompleteTaskComponent.Builder view(CompleteTaskContract.View view);

        CompleteTaskComponent.Builder appComponent(AppComponent appComponent);

        CompleteTaskComponent build();
    }
}
