/*
 * Binds its contract's model and view but issues no requests. The four fields are injected but
 * never read here, and onDestroy only defers to BasePresenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WaitPatrolledListPresenter extends BasePresenter<WaitPatrolledListContract.Model, WaitPatrolledListContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WaitPatrolledListPresenter(WaitPatrolledListContract.Model model, WaitPatrolledListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
