/*
 * Injects CleaningLocationListActivity; the Builder takes a CleaningLocationListContract view and
 * the app-wide AppComponent through chained calls, then build returns this component.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningLocationListActivity;
import com.jess.arms.di.component.AppComponent;

public interface CleaningLocationListComponent {
    void inject(CleaningLocationListActivity activity);

    interface Builder {
        Builder view(CleaningLocationListContract.View view);

        Builder appComponent(AppComponent appComponent);

        CleaningLocationListComponent build();
    }
}
