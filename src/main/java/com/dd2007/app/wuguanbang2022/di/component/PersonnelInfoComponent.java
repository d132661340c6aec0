/*
 * Declares how PersonnelInfoActivity is injected, with the view and AppComponent passed to the
 * nested builder first.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.PersonnelInfoContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;
import com.jess.arms.di.component.AppComponent;

public interface PersonnelInfoComponent {
    void inject(PersonnelInfoActivity activity);
    
    interface Builder {
        /**
         * Returns the same builder type, so both setters chain into one expression that ends in
         * build().
         */
        PersonnelInfoComponent.Builder view(PersonnelInfoContract.View view);
        
        PersonnelInfoComponent.Builder appComponent(AppComponent appComponent);
        
        PersonnelInfoComponent build();
    }
}
