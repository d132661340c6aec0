/*
 * Presenter that sends no requests of its own. It only links its contract's model and view through
 * BasePresenter, and its four package-private fields wait to be filled by member injection.
 * onDestroy adds nothing beyond the base teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.BusinessAnalysisContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class BusinessAnalysisPresenter extends BasePresenter<BusinessAnalysisContract.Model, BusinessAnalysisContract.View> {
    /**
     * Unlike ApplyCarCardPresenter, this class never clears mErrorHandler on destroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public BusinessAnalysisPresenter(BusinessAnalysisContract.Model model, BusinessAnalysisContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
