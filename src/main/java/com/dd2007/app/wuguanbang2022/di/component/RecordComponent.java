/*
 * RecordActivity's injection component: set the RecordContract.View and AppComponent on the
 * builder, build it, and call inject with the activity.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.RecordActivity;
import com.jess.arms.di.component.AppComponent;

public interface RecordComponent {
    
    void inject(RecordActivity activity);
    
    interface Builder {
        
        RecordComponent.Builder view(RecordContract.View view);
        
        RecordComponent.Builder appComponent(AppComponent appComponent);
        
        RecordComponent build();
    }
}
