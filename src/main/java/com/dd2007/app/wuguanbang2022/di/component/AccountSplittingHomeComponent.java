/*
 * One component injects six account-splitting screens: the home, details and splitting-record
 * pages, the withdraw-deposit result page, and the Fz transaction and collection record pages. All
 * six share the AccountSplittingHomeContract view type. The Builder takes that view and the
 * app-wide AppComponent through chained calls, and build returns the component that holds these
 * inject methods.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingHomeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.FzCollectionRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.FzTransactionRecordsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.WithdrawDepositResultActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccountSplittingHomeComponent {
    void inject(AccountSplittingHomeActivity activity);
    void inject(AccountSplittingDetailsActivity activity);
    void inject(AccountSplittingRecordActivity activity);
    void inject(WithdrawDepositResultActivity activity);
    void inject(FzTransactionRecordsActivity activity);
    void inject(FzCollectionRecordActivity activity);

    interface Builder {
        Builder view(AccountSplittingHomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountSplittingHomeComponent build();
    }
}
