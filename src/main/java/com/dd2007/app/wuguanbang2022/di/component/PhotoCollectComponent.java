/*
 * Supplies PhotoCollectActivity with its dependencies once a component has been built from a
 * PhotoCollectContract.View and the app-level AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.PhotoCollectContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.PhotoCollectActivity;
import com.jess.arms.di.component.AppComponent;

public interface PhotoCollectComponent {
    
    void inject(PhotoCollectActivity activity);
    
    /**
     * Nested interfaces are implicitly static, so this builder needs no component instance to
     * exist first.
     */
    interface Builder {
        
        PhotoCollectComponent.Builder view(PhotoCollectContract.View view);
        
        PhotoCollectComponent.Builder appComponent(AppComponent appComponent);
        
        PhotoCollectComponent build();
    }
}
