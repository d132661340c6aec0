/*
 * Wires PaymentActivity: a builder is given a PaymentContract.View and the shared AppComponent,
 * build() produces the component, and inject(activity) hands the activity its dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
import com.jess.arms.di.component.AppComponent;

public interface PaymentComponent {
    
    void inject(PaymentActivity activity);
    
    interface Builder {
        
        PaymentComponent.Builder view(PaymentContract.View view);
        
        PaymentComponent.Builder appComponent(AppComponent appComponent);
        
        PaymentComponent build();
    }
}
