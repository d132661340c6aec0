/*
 * Injection component for ReviewActivity: its builder accepts a ReviewContract.View and the
 * AppComponent, and build() yields the component whose inject(activity) is called afterward.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewActivity;
import com.jess.arms.di.component.AppComponent;

public interface ReviewComponent {
    
    void inject(ReviewActivity activity);
    
    interface Builder {
        
        ReviewComponent.Builder view(ReviewContract.View view);
        
        ReviewComponent.Builder appComponent(AppComponent appComponent);
        
        ReviewComponent build();
    }
}
