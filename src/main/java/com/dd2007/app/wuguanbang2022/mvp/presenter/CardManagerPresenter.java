/*
 * Presenter that only connects a CardManagerContract model and view through BasePresenter. It also
 * holds four collaborators that CardManagerPresenter_MembersInjector assigns after construction;
 * it adds no requests of its own.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CardManagerContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CardManagerPresenter extends BasePresenter<CardManagerContract.Model, CardManagerContract.View> {
    /**
     * Package-private so the injector class in this package can assign it directly; it stays null
     * until that happens.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CardManagerPresenter(CardManagerContract.Model model, CardManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Only delegates to BasePresenter's teardown; nothing here clears the injected fields.
        super.onDestroy();
    }
}
