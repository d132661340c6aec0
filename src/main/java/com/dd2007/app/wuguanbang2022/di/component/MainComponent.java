/*
 * Declares the component for MainActivity; its builder takes a MainContract.View and the
 * AppComponent before build() returns it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;

public interface MainComponent {
    void inject(MainActivity activity);

    interface Builder {
        Builder view(MainContract.View view);
        Builder appComponent(AppComponent appComponent);
        MainComponent build();
    }
}
