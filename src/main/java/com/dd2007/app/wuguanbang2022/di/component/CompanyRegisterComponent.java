/*
 * Declares how the company registration activity gets its dependencies. The Builder collects a
 * CompanyRegisterContract.View and the AppComponent, build() yields the component, and inject
 * fills in the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.CompanyRegisterActivity;
import com.jess.arms.di.component.AppComponent;

public interface CompanyRegisterComponent {

    void inject(CompanyRegisterActivity activity);

    interface Builder {
        CompanyRegisterComponent.Builder view(CompanyRegisterContract.View view);

        CompanyRegisterComponent.Builder appComponent(AppComponent appComponent);

        CompanyRegisterComponent build();
    }
}
