/*
 * Injects both AddTaskActivity and AddCheckStandardActivity, which share the AddTaskContract view
 * type; the Builder chains that view and the AppComponent, then build returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddCheckStandardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddTaskActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddTaskComponent {
    void inject(AddTaskActivity activity);

    void inject(AddCheckStandardActivity activity);

    interface Builder {
        Builder view(AddTaskContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddTaskComponent build();
    }
}
