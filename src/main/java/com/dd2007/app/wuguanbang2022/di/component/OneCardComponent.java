/*
 * Declares the component that injects OneCardActivity, built from a OneCardContract.View and the
 * AppComponent through a chained builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.OneCardContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.OneCardActivity;
import com.jess.arms.di.component.AppComponent;

public interface OneCardComponent {
    void inject(OneCardActivity activity);

    interface Builder {
        Builder view(OneCardContract.View view);
        Builder appComponent(AppComponent appComponent);
        OneCardComponent build();
    }
}
