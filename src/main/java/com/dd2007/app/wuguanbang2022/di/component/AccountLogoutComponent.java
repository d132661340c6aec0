/*
 * One component serves three logout screens, AccountLogoutActivity, CancellationAccountActivity
 * and CancellationAccountXieYiActivity, which all share the AccountLogoutContract view type. Its
 * Builder chains the view and AppComponent before build returns it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.AccountLogoutActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.CancellationAccountActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.CancellationAccountXieYiActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccountLogoutComponent {
    void inject(AccountLogoutActivity activity);
    void inject(CancellationAccountActivity activity);
    void inject(CancellationAccountXieYiActivity activity);

    interface Builder {
        Builder view(AccountLogoutContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountLogoutComponent build();
    }
}
