/*
 * WebDDActivity's injection component, produced by a builder that is given the WebDDContract.View
 * and the shared AppComponent before build() is called.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.jess.arms.di.component.AppComponent;

public interface WebDDComponent {
    
    void inject(WebDDActivity activity);
    
    interface Builder {
        
        WebDDComponent.Builder view(WebDDContract.View view);
        
        WebDDComponent.Builder appComponent(AppComponent appComponent);
        
        WebDDComponent build();
    }
}
