/*
 * Declares the injection points for the community management activity and its fragment, both tied
 * to one CommunityManagementContract.View. The nested Builder takes that view and the app-wide
 * AppComponent, then build() returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management.CommunityManagementActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.CommunityManagementFragment;
import com.jess.arms.di.component.AppComponent;

public interface CommunityManagementComponent {

    void inject(CommunityManagementActivity activity);

    void inject(CommunityManagementFragment fragment);

    interface Builder {
        CommunityManagementComponent.Builder view(CommunityManagementContract.View view);

        CommunityManagementComponent.Builder appComponent(AppComponent appComponent);

        CommunityManagementComponent build();
    }
}
