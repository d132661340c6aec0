/*
 * Injects AccessBindingProjectActivity; the Builder collects an AccessBindingProjectContract view
 * and the app-wide AppComponent through chained calls, and build returns the finished component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingProjectActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccessBindingProjectComponent {
    void inject(AccessBindingProjectActivity activity);

    interface Builder {
        Builder view(AccessBindingProjectContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccessBindingProjectComponent build();
    }
}
