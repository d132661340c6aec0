/*
 * Declares the component for MyKeysListActivity; a chained builder collects a
 * MyKeysListContract.View and the AppComponent before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
import com.jess.arms.di.component.AppComponent;

public interface MyKeysListComponent {
    void inject(MyKeysListActivity activity);

    interface Builder {
        Builder view(MyKeysListContract.View view);
        Builder appComponent(AppComponent appComponent);
        MyKeysListComponent build();
    }
}
