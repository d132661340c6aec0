/*
 * Injects CardManagerActivity from the user package; the Builder takes a CardManagerContract view
 * and the AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManagerContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.CardManagerActivity;
import com.jess.arms.di.component.AppComponent;

public interface CardManagerComponent {
    void inject(CardManagerActivity activity);

    interface Builder {
        Builder view(CardManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        CardManagerComponent build();
    }
}
