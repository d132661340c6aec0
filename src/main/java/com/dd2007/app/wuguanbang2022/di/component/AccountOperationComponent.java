/*
 * Injects AccountOperationActivity; the Builder takes an AccountOperationContract view and the
 * app-wide AppComponent through chained calls, and build then returns the configured component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountOperationActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccountOperationComponent {
    void inject(AccountOperationActivity activity);

    interface Builder {
        Builder view(AccountOperationContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountOperationComponent build();
    }
}
