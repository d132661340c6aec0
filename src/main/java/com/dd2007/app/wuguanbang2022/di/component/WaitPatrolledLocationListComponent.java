/*
 * Declares how WaitPatrolledLocationListActivity is injected: set the
 * WaitPatrolledLocationListContract.View and the AppComponent on the nested builder, call build(),
 * then pass the activity to inject.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledLocationListActivity;
import com.jess.arms.di.component.AppComponent;

public interface WaitPatrolledLocationListComponent {
    
    void inject(WaitPatrolledLocationListActivity activity);
    
    interface Builder {
        
        /**
         * Returns this builder type, so the setters chain.
         */
        WaitPatrolledLocationListComponent.Builder view(WaitPatrolledLocationListContract.View view);
        
        WaitPatrolledLocationListComponent.Builder appComponent(AppComponent appComponent);
        
        WaitPatrolledLocationListComponent build();
    }
}
