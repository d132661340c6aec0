/*
 * Injects AccessBindingActivity; its Builder takes the AccessBindingContract view and the app-wide
 * AppComponent, each call returning the Builder, then build yields this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingActivity;
import com.jess.arms.di.component.AppComponent;

public interface AccessBindingComponent {
    void inject(AccessBindingActivity activity);

    interface Builder {
        Builder view(AccessBindingContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccessBindingComponent build();
    }
}
