/*
 * Declares the component that injects NewQuestionActivity, assembled from a
 * NewQuestionContract.View and the AppComponent through a chained builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.NewQuestionActivity;
import com.jess.arms.di.component.AppComponent;

public interface NewQuestionComponent {
    void inject(NewQuestionActivity activity);

    interface Builder {
        Builder view(NewQuestionContract.View view);
        Builder appComponent(AppComponent appComponent);
        NewQuestionComponent build();
    }
}
