/*
 * WaitPatrolledActivity's injection component, built after the nested builder receives the
 * WaitPatrolledContract.View and the app-wide AppComponent; inject(activity) is then called on it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledActivity;
import com.jess.arms.di.component.AppComponent;

public interface WaitPatrolledComponent {
    
    void inject(WaitPatrolledActivity activity);
    
    interface Builder {
        
        WaitPatrolledComponent.Builder view(WaitPatrolledContract.View view);
        
        WaitPatrolledComponent.Builder appComponent(AppComponent appComponent);
        
        WaitPatrolledComponent build();
    }
}
