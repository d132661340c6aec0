/*
 * Declares the component for GroupPersonalActivity; a chained builder takes a
 * GroupPersonalContract.View and the AppComponent, and build() returns the component used to
 * inject it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupPersonalContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupPersonalActivity;
import com.jess.arms.di.component.AppComponent;

public interface GroupPersonalComponent {
    void inject(GroupPersonalActivity activity);

    interface Builder {
        Builder view(GroupPersonalContract.View view);
        Builder appComponent(AppComponent appComponent);
        GroupPersonalComponent build();
    }
}
