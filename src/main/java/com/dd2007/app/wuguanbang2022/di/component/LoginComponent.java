/*
 * Declares the component that injects LoginActivity, assembled by a chained builder from a
 * LoginContract.View and the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.LoginContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.jess.arms.di.component.AppComponent;

public interface LoginComponent {
    void inject(LoginActivity activity);

    interface Builder {
        Builder view(LoginContract.View view);
        Builder appComponent(AppComponent appComponent);
        LoginComponent build();
    }
}
