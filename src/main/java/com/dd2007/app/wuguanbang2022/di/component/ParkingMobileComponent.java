/*
 * Declares the injection entry point for ParkingMobileActivity. The nested builder takes the
 * screen's contract view and the app-wide AppComponent, then build() returns the component whose
 * inject(activity) supplies the activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ParkingMobileActivity;
import com.jess.arms.di.component.AppComponent;

public interface ParkingMobileComponent {
    
    void inject(ParkingMobileActivity activity);
    
    interface Builder {
        
        ParkingMobileComponent.Builder view(ParkingMobileContract.View view);
        
        ParkingMobileComponent.Builder appComponent(AppComponent appComponent);
        
        ParkingMobileComponent build();
    }
}
