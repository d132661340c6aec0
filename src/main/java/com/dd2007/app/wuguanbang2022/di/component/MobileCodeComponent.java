/*
 * Declares the component that injects MobileCodeActivity; its builder collects a
 * MobileCodeContract.View and the AppComponent, and build() returns the component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.MobileCodeActivity;
import com.jess.arms.di.component.AppComponent;

public interface MobileCodeComponent {
    void inject(MobileCodeActivity activity);

    interface Builder {
        Builder view(MobileCodeContract.View view);
        Builder appComponent(AppComponent appComponent);
        MobileCodeComponent build();
    }
}
