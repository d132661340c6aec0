/*
 * ReviewDetailsActivity gets its dependencies from this component, which the nested builder makes
 * after the ReviewDetailsContract.View and the shared AppComponent are set.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface ReviewDetailsComponent {
    
    void inject(ReviewDetailsActivity activity);
    
    interface Builder {
        
        ReviewDetailsComponent.Builder view(ReviewDetailsContract.View view);
        
        ReviewDetailsComponent.Builder appComponent(AppComponent appComponent);
        
        /**
         * Called last, after both setters.
         */
        ReviewDetailsComponent build();
    }
}
