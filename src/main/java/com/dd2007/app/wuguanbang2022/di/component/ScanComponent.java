/*
 * Declares how ScanActivity is injected: the builder takes a ScanContract.View and the
 * AppComponent, then build() returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.jess.arms.di.component.AppComponent;

public interface ScanComponent {
    
    void inject(ScanActivity activity);
    
    interface Builder {
        
        ScanComponent.Builder view(ScanContract.View view);
        
        ScanComponent.Builder appComponent(AppComponent appComponent);
        
        ScanComponent build();
    }
}
