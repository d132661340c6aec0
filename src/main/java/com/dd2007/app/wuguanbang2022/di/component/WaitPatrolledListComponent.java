/*
 * Injection component for WaitPatrolledListActivity: its builder takes the
 * WaitPatrolledListContract.View and the AppComponent, and build() returns the component whose
 * inject(activity) is called next.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledListActivity;
import com.jess.arms.di.component.AppComponent;

public interface WaitPatrolledListComponent {
    
    void inject(WaitPatrolledListActivity activity);
    
    interface Builder {
        
        WaitPatrolledListComponent.Builder view(WaitPatrolledListContract.View view);
        
        WaitPatrolledListComponent.Builder appComponent(AppComponent appComponent);
        
        WaitPatrolledListComponent build();
    }
}
