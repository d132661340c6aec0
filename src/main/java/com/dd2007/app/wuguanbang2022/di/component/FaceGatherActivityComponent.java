/*
 * Declares the component that injects FaceGatherActivityActivity, assembled through a chained
 * builder from a FaceGatherActivityContract.View and the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.FaceGatherActivityActivity;
import com.jess.arms.di.component.AppComponent;

public interface FaceGatherActivityComponent {
    void inject(FaceGatherActivityActivity activity);

    interface Builder {
        Builder view(FaceGatherActivityContract.View view);
        Builder appComponent(AppComponent appComponent);
        FaceGatherActivityComponent build();
    }
}
