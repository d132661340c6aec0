/*
 * Presenter for the start screen that holds the model and view given to the base class and four
 * framework collaborators set after construction; it adds no behaviour of its own beyond the base
 * teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.StartContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class StartPresenter extends BasePresenter<StartContract.Model, StartContract.View> {

    /**
     * These package-private fields are filled by StartPresenter_MembersInjector after the
     * constructor returns, so they are still null inside the constructor.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public StartPresenter(StartContract.Model model, StartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only delegates to the base class teardown and leaves the injected fields set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
