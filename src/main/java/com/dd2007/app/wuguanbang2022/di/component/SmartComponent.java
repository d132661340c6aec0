/*
 * The injection target here is a fragment, SmartFragment; the builder still takes a
 * SmartContract.View and the AppComponent before build().
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.SmartContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.SmartFragment;
import com.jess.arms.di.component.AppComponent;

public interface SmartComponent {
    
    void inject(SmartFragment fragment);
    
    interface Builder {
        
        SmartComponent.Builder view(SmartContract.View view);
        
        SmartComponent.Builder appComponent(AppComponent appComponent);
        
        SmartComponent build();
    }
}
