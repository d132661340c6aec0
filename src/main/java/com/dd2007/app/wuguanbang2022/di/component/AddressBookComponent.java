/*
 * Injects AddressBookActivity; the Builder takes an AddressBookContract view and the app-wide
 * AppComponent by chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddressBookContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddressBookActivity;
import com.jess.arms.di.component.AppComponent;

public interface AddressBookComponent {
    void inject(AddressBookActivity activity);

    interface Builder {
        Builder view(AddressBookContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressBookComponent build();
    }
}
