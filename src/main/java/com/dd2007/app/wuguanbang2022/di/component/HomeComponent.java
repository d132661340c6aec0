/*
 * Declares the component that injects HomeFragment, built from a HomeContract.View and the
 * AppComponent through a chained builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.HomeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;

public interface HomeComponent {
    void inject(HomeFragment fragment);

    interface Builder {
        Builder view(HomeContract.View view);
        Builder appComponent(AppComponent appComponent);
        HomeComponent build();
    }
}
