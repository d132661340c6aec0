/*
 * Component for SelectionActivity, built from its SelectionContract.View and the app-wide
 * AppComponent; inject(activity) is then called to supply the activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.SelectionContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.SelectionActivity;
import com.jess.arms.di.component.AppComponent;

public interface SelectionComponent {
    
    void inject(SelectionActivity activity);
    
    interface Builder {
        
        SelectionComponent.Builder view(SelectionContract.View view);
        
        SelectionComponent.Builder appComponent(AppComponent appComponent);
        
        SelectionComponent build();
    }
}
