/*
 * Injects AddGroupActivity; the Builder takes an AddGroupContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddGroupContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddGroupActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddGroupComponent {
    void inject(AddGroupActivity activity);

    interface Builder {
        Builder view(AddGroupContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddGroupComponent build();
    }
}
