/*
 * Presenter for the WebDD screen that holds its model, view and four field-injected collaborators
 * but defines no request methods of its own; onDestroy only defers to BasePresenter.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WebDDContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WebDDPresenter extends BasePresenter<WebDDContract.Model, WebDDContract.View> {
    /**
     * Set after construction by WebDDPresenter_MembersInjector, as are the next three fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public WebDDPresenter(WebDDContract.Model model, WebDDContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
