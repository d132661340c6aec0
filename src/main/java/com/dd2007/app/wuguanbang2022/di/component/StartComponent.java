/*
 * StartActivity's injection component: the caller gives the builder a StartContract.View and the
 * AppComponent, builds it, and passes the activity to inject.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.StartActivity;
import com.jess.arms.di.component.AppComponent;

public interface StartComponent {
    
    void inject(StartActivity activity);
    
    interface Builder {
        
        StartComponent.Builder view(StartContract.View view);
        
        StartComponent.Builder appComponent(AppComponent appComponent);
        
        StartComponent build();
    }
}
