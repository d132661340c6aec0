/*
 * Declares one component that injects five group screens, from GroupInfoLocalActivity to
 * GroupMemberLocalActivity, each through its own inject overload.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.GroupInfoLocalContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupInfoLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupMemberListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupMemberLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.NotificationActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.SuggestionsGroupActivity;
import com.jess.arms.di.component.AppComponent;

public interface GroupInfoLocalComponent {
    void inject(GroupInfoLocalActivity activity);

    void inject(GroupMemberListActivity activity);

    void inject(SuggestionsGroupActivity activity);

    void inject(NotificationActivity activity);

    void inject(GroupMemberLocalActivity activity);

    /**
     * The builder has only one view() slot, so each of the five screens is served by a component
     * built around a single GroupInfoLocalContract.View together with the AppComponent.
     */
    interface Builder {
        Builder view(GroupInfoLocalContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupInfoLocalComponent build();
    }
}
