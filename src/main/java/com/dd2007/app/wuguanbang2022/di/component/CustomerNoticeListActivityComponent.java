/*
 * Declares injection for the customer notice list activity. Its Builder receives the
 * CustomerNoticeListActivityContract.View and the AppComponent, build() returns the component, and
 * inject(activity) fills in the activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerNoticeListActivity;
import com.jess.arms.di.component.AppComponent;

public interface CustomerNoticeListActivityComponent {

    void inject(CustomerNoticeListActivity activity);

    interface Builder {
        CustomerNoticeListActivityComponent.Builder view(CustomerNoticeListActivityContract.View view);

        CustomerNoticeListActivityComponent.Builder appComponent(AppComponent appComponent);

        CustomerNoticeListActivityComponent build();
    }
}
