/*
 * Component for PersonnelSelectionActivity: the caller sets a PersonnelSelectionContract.View and
 * the AppComponent on the builder, calls build(), then passes the activity to inject.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelSelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PersonnelSelectionActivity;
import com.jess.arms.di.component.AppComponent;

public interface PersonnelSelectionComponent {
    
    void inject(PersonnelSelectionActivity activity);
    
    interface Builder {
        
        PersonnelSelectionComponent.Builder view(PersonnelSelectionContract.View view);
        
        PersonnelSelectionComponent.Builder appComponent(AppComponent appComponent);
        
        PersonnelSelectionComponent build();
    }
}
