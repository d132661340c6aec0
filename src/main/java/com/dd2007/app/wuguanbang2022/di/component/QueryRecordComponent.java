/*
 * Injection component for QueryRecordActivity, created through its builder from the screen's view
 * and the AppComponent; inject(activity) is the only target it declares.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.QueryRecordActivity;
import com.jess.arms.di.component.AppComponent;

public interface QueryRecordComponent {
    
    void inject(QueryRecordActivity activity);
    
    interface Builder {
        
        QueryRecordComponent.Builder view(QueryRecordContract.View view);
        
        QueryRecordComponent.Builder appComponent(AppComponent appComponent);
        
        QueryRecordComponent build();
    }
}
