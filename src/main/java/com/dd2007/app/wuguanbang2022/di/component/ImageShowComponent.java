/*
 * Declares one component for ImageShowActivity and ImageShowFragment; the builder takes a single
 * ImageShowContract.View and the AppComponent, so the activity and the fragment inject from
 * components of the same shape.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.ImageShowContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.ImageShowFragment;
import com.jess.arms.di.component.AppComponent;

public interface ImageShowComponent {
    void inject(ImageShowActivity activity);

    void inject(ImageShowFragment fragment);

    interface Builder {
        Builder view(ImageShowContract.View view);
        Builder appComponent(AppComponent appComponent);
        ImageShowComponent build();
    }
}
