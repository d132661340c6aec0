/*
 * Declares one component covering GetMsgActivity, MsgDetailsActivity and GetMsgFragment, so
 * activities and a fragment are injected alike; the builder takes a single GetMsgContract.View and
 * the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.GetMsgActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.MsgDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.getmsg.GetMsgFragment;
import com.jess.arms.di.component.AppComponent;

public interface GetMsgComponent {
    void inject(GetMsgActivity activity);

    void inject(MsgDetailsActivity activity);

    void inject(GetMsgFragment fragment);

    interface Builder {
        Builder view(GetMsgContract.View view);
        Builder appComponent(AppComponent appComponent);
        GetMsgComponent build();
    }
}
