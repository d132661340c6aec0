/*
 * Injects AddQuestionActivity; the Builder takes an AddQuestionContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddQuestionActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddQuestionComponent {
    void inject(AddQuestionActivity activity);

    interface Builder {
        Builder view(AddQuestionContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddQuestionComponent build();
    }
}
