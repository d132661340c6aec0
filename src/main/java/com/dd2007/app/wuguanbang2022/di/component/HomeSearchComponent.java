/*
 * Declares the component for HomeSearchActivity; its builder gathers a HomeSearchContract.View and
 * the AppComponent, then build() returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.HomeSearchContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.HomeSearchActivity;
import com.jess.arms.di.component.AppComponent;

public interface HomeSearchComponent {
    void inject(HomeSearchActivity activity);

    interface Builder {
        Builder view(HomeSearchContract.View view);
        Builder appComponent(AppComponent appComponent);
        HomeSearchComponent build();
    }
}
