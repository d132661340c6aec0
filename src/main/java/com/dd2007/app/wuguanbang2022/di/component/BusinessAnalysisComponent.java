/*
 * Injects BusinessAnalysisActivity; the Builder takes a BusinessAnalysisContract view and the
 * app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BusinessAnalysisActivity;
import com.jess.arms.di.component.AppComponent;

public interface BusinessAnalysisComponent {
    void inject(BusinessAnalysisActivity activity);

    interface Builder {
        Builder view(BusinessAnalysisContract.View view);

        Builder appComponent(AppComponent appComponent);

        BusinessAnalysisComponent build();
    }
}
