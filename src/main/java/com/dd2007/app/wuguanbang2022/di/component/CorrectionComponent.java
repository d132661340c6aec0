/*
 * Injection contract for the correction activity. The Builder accepts the CorrectionContract.View
 * and the AppComponent, build() returns the component, and inject fills the activity's
 * dependencies.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionActivity;
import com.jess.arms.di.component.AppComponent;

public interface CorrectionComponent {

    void inject(CorrectionActivity activity);

    interface Builder {
        CorrectionComponent.Builder view(CorrectionContract.View view);

        CorrectionComponent.Builder appComponent(AppComponent appComponent);

        CorrectionComponent build();
    }
}
