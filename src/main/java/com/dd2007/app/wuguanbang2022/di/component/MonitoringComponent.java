/*
 * Declares one component for MonitoringActivity and ProVideoActivity; the builder takes a single
 * MonitoringContract.View with the AppComponent, so both activities are injected from components
 * built around that one view type.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.MonitoringActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.ProVideoActivity;
import com.jess.arms.di.component.AppComponent;

public interface MonitoringComponent {
    void inject(MonitoringActivity activity);

    void inject(ProVideoActivity activity);

    interface Builder {
        Builder view(MonitoringContract.View view);
        Builder appComponent(AppComponent appComponent);
        MonitoringComponent build();
    }
}
