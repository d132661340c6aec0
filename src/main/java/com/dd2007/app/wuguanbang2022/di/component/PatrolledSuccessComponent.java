/*
 * Lets PatrolledSuccessActivity obtain its dependencies through inject(activity), on a component
 * made by the nested builder.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.PatrolledSuccessActivity;
import com.jess.arms.di.component.AppComponent;

public interface PatrolledSuccessComponent {
    
    void inject(PatrolledSuccessActivity activity);
    
    /**
     * Each setter returns the builder, so view(...) and appComponent(...) can be chained before
     * the closing build() call.
     */
    interface Builder {
        
        PatrolledSuccessComponent.Builder view(PatrolledSuccessContract.View view);
        
        PatrolledSuccessComponent.Builder appComponent(AppComponent appComponent);
        
        PatrolledSuccessComponent build();
    }
}
