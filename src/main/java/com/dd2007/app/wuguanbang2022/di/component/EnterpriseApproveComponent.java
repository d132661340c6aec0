/*
 * Declares one component for both EnterpriseApproveActivity and EnterpriseApproveBillActivity; the
 * builder accepts a single EnterpriseApproveContract.View with the AppComponent, so either
 * activity is injected from a component built around that one view.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveBillActivity;
import com.jess.arms.di.component.AppComponent;

public interface EnterpriseApproveComponent {
    void inject(EnterpriseApproveActivity activity);

    void inject(EnterpriseApproveBillActivity activity);

    interface Builder {
        Builder view(EnterpriseApproveContract.View view);
        Builder appComponent(AppComponent appComponent);
        EnterpriseApproveComponent build();
    }
}
