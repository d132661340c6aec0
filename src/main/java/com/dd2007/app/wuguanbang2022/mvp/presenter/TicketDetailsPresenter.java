/*
 * Presenter for the ticket details screen that keeps the model and view in the base class and four
 * injected collaborators, and adds no requests or logic of its own.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.TicketDetailsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 工单详情
 */
public class TicketDetailsPresenter extends BasePresenter
        <TicketDetailsContract.Model, TicketDetailsContract.View> {

    /**
     * Package-private so TicketDetailsPresenter_MembersInjector can assign it after construction;
     * null until then.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public TicketDetailsPresenter(TicketDetailsContract.Model model, TicketDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Delegates to the base teardown only; the injected fields keep their values.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
