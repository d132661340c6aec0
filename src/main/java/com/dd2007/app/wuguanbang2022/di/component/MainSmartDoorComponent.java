/*
 * Declares the component that injects MainSmartDoorFragment; a chained builder collects a
 * MainSmartDoorContract.View and the AppComponent, and build() returns it.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.smart.MainSmartDoorFragment;
import com.jess.arms.di.component.AppComponent;

public interface MainSmartDoorComponent {
    void inject(MainSmartDoorFragment fragment);

    interface Builder {
        Builder view(MainSmartDoorContract.View view);
        Builder appComponent(AppComponent appComponent);
        MainSmartDoorComponent build();
    }
}
