/*
 * Declares the dependency entry for QueryUserActivity: the builder gathers the
 * QueryUserContract.View plus the AppComponent, and build() returns the component used for inject.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.QueryUserContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.QueryUserActivity;
import com.jess.arms.di.component.AppComponent;

public interface QueryUserComponent {
    void inject(QueryUserActivity activity);
    
    interface Builder {
        QueryUserComponent.Builder view(QueryUserContract.View view);
        
        QueryUserComponent.Builder appComponent(AppComponent appComponent);
        
        QueryUserComponent build();
    }
}
