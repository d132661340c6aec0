/*
 * Supplies the correction-details activity with its dependencies. The Builder is given the
 * CorrectionDetailsContract.View and the AppComponent, build() creates the component, and
 * inject(activity) performs the injection.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionDetailsActivity;
import com.jess.arms.di.component.AppComponent;

public interface CorrectionDetailsComponent {

    void inject(CorrectionDetailsActivity activity);

    interface Builder {
        CorrectionDetailsComponent.Builder view(CorrectionDetailsContract.View view);

        CorrectionDetailsComponent.Builder appComponent(AppComponent appComponent);

        CorrectionDetailsComponent build();
    }
}
