/*
 * VerificationStandardActivity is injected by a component created through the nested builder,
 * which first receives the VerificationStandardContract.View and the shared AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardActivity;
import com.jess.arms.di.component.AppComponent;

public interface VerificationStandardComponent {
    
    void inject(VerificationStandardActivity activity);
    
    interface Builder {
        
        VerificationStandardComponent.Builder view(VerificationStandardContract.View view);
        
        VerificationStandardComponent.Builder appComponent(AppComponent appComponent);
        
        /**
         * Returns the finished component; call it after view(...) and appComponent(...).
         */
        VerificationStandardComponent build();
    }
}
