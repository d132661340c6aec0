/*
 * Declares the component for ForgetPasswordActivity; its chained builder takes a
 * ForgetPasswordContract.View and the AppComponent before build() returns the component that
 * injects the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.ForgetPasswordActivity;
import com.jess.arms.di.component.AppComponent;

public interface ForgetPasswordComponent {
    void inject(ForgetPasswordActivity activity);

    interface Builder {
        Builder view(ForgetPasswordContract.View view);
        Builder appComponent(AppComponent appComponent);
        ForgetPasswordComponent build();
    }
}
