package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ContactOwnerContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.ContactsBookActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactCompanyFragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.home.ContactOwnerFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * Serves the contacts book activity and both contact fragments through one
 * ContactOwnerContract.View, so all three share that view type.
 */
public interface ContactOwnerComponent {

    void inject(ContactsBookActivity activity);

    void inject(ContactOwnerFragment fragment);

    void inject(ContactCompanyFragment fragment);

    interface Builder {
        ContactOwnerComponent.Builder view(ContactOwnerContract.View view);

        ContactOwnerComponent.Builder appComponent(AppComponent appComponent);

        ContactOwnerComponent build();
    }
}
