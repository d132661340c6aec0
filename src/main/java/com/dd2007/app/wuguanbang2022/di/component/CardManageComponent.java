/*
 * Injects CardManageActivity from the parking package; the Builder takes a CardManageContract view
 * and the AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManageContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardManageComponent {
    void inject(CardManageActivity activity);

    interface Builder {
        Builder view(CardManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardManageComponent build();
    }
}
