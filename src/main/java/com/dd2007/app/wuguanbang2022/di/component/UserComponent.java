/*
 * Three screens share this component, UserFragment, UserActivity and ChooseGenderActivity, each
 * through its own inject overload, while the builder takes a single UserContract.View and the
 * AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.ChooseGenderActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.UserActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.UserFragment;
import com.jess.arms.di.component.AppComponent;

public interface UserComponent {
    void inject(UserFragment fragment);

    void inject(UserActivity activity);

    void inject(ChooseGenderActivity activity);
    
    interface Builder {
        UserComponent.Builder view(UserContract.View view);
        
        UserComponent.Builder appComponent(AppComponent appComponent);
        
        UserComponent build();
    }
}
