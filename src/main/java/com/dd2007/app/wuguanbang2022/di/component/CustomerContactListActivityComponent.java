/*
 * Declares injection for the customer contact list activity. Its Builder takes the
 * CustomerContactListActivityContract.View together with the AppComponent, build() yields the
 * component, and inject(activity) hands the activity its dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerContactListActivity;
import com.jess.arms.di.component.AppComponent;

public interface CustomerContactListActivityComponent {

    void inject(CustomerContactListActivity activity);

    interface Builder {
        CustomerContactListActivityComponent.Builder view(CustomerContactListActivityContract.View view);

        CustomerContactListActivityComponent.Builder appComponent(AppComponent appComponent);

        CustomerContactListActivityComponent build();
    }
}
