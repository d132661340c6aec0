/*
 * Four screens share this component, WorkFragment, WorkManageActivity, Work721ManageActivity and
 * Work721Fragment, each through its own inject overload, all built from one WorkContract.View and
 * the AppComponent.
 */
package com.dd2007.app.wuguanbang2022.di.component;

import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.Work721ManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WorkManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.Work721Fragment;
import com.dd2007.app.wuguanbang2022.mvp.ui.fragment.WorkFragment;
import com.jess.arms.di.component.AppComponent;

public interface WorkComponent {
    void inject(WorkFragment fragment);

    void inject(WorkManageActivity workManageActivity);

    void inject(Work721ManageActivity workManageActivity);

    void inject(Work721Fragment work721Fragment);
    
    interface Builder {
        /**
         * The unqualified Builder here means WorkComponent.Builder, so the setters still chain.
         */
        Builder view(WorkContract.View view);
        
        Builder appComponent(AppComponent appComponent);
        
        WorkComponent build();
    }
}
