/*
 * One component serves two screens, RecordsListActivity and AccountSplittingRecordsListFragment,
 * through overloaded inject methods, both built from one RecordsListContract.View and the
 * AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.RecordsListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.account_splitting.AccountSplittingRecordsListFragment;
import com.jess.arms.di.component.AppComponent;

public interface RecordsListComponent {
    
    void inject(RecordsListActivity activity);
    
    /**
     * The overload is picked by the argument's static type, so a fragment reference selects this
     * method rather than the activity one.
     */
    void inject(AccountSplittingRecordsListFragment fragment);
    
    interface Builder {
        
        RecordsListComponent.Builder view(RecordsListContract.View view);
        
        RecordsListComponent.Builder appComponent(AppComponent appComponent);
        
        RecordsListComponent build();
    }
}
