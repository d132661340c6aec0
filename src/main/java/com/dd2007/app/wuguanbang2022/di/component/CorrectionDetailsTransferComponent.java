/*
 * Injection contract for the correction-details transfer activity. A
 * CorrectionDetailsTransferContract.View and the AppComponent go into the Builder, build() returns
 * the component, and inject then sets up the activity's dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionDetailsTransferActivity;
import com.jess.arms.di.component.AppComponent;

public interface CorrectionDetailsTransferComponent {

    void inject(CorrectionDetailsTransferActivity activity);

    interface Builder {
        CorrectionDetailsTransferComponent.Builder view(CorrectionDetailsTransferContract.View view);

        CorrectionDetailsTransferComponent.Builder appComponent(AppComponent appComponent);

        CorrectionDetailsTransferComponent build();
    }
}
