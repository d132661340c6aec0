package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ConsumeRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge.ConsumeRechargeFragment;
import com.jess.arms.di.component.AppComponent;

/**
 * One component serves both the activity and the fragment, so both are bound to the single
 * ConsumeRechargeContract.View given to the builder.
 */
public interface ConsumeRechargeComponent {

    void inject(ConsumeRechargeActivity activity);

    void inject(ConsumeRechargeFragment fragment);

    interface Builder {
        ConsumeRechargeComponent.Builder view(ConsumeRechargeContract.View view);

        ConsumeRechargeComponent.Builder appComponent(AppComponent appComponent);

        ConsumeRechargeComponent build();
    }
}
