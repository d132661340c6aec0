/*
 * Supplies WaitPatrolledDetailsActivity with its dependencies through inject(activity), on a
 * component the builder produces from a WaitPatrolledDetailsContract.View and the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface WaitPatrolledDetailsComponent {
    
    void inject(WaitPatrolledDetailsActivity activity);
    
    interface Builder {
        
        WaitPatrolledDetailsComponent.Builder view(WaitPatrolledDetailsContract.View view);
        
        WaitPatrolledDetailsComponent.Builder appComponent(AppComponent appComponent);
        
        /**
         * Called after both setters to get the component.
         */
        WaitPatrolledDetailsComponent build();
    }
}
