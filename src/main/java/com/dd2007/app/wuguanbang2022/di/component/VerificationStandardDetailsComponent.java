/*
 * Injection component for VerificationStandardDetailsActivity: the builder gathers the
 * VerificationStandardDetailsContract.View and the AppComponent, build() returns the component,
 * and inject(activity) then delivers the activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface VerificationStandardDetailsComponent {
    
    void inject(VerificationStandardDetailsActivity activity);
    
    /**
     * The setters return the builder so they can be chained.
     */
    interface Builder {
        
        VerificationStandardDetailsComponent.Builder view(VerificationStandardDetailsContract.View view);
        
        VerificationStandardDetailsComponent.Builder appComponent(AppComponent appComponent);
        
        VerificationStandardDetailsComponent build();
    }
}
