/*
 * Presenter that joins a ChargeTypeContract model and view through BasePresenter and sends no
 * requests of its own. ChargeTypePresenter_MembersInjector fills its four collaborator fields
 * after the constructor runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ChargeTypePresenter extends BasePresenter<ChargeTypeContract.Model, ChargeTypeContract.View> {
    /**
     * Package-private so the injector in this package can set it; it is null until then.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ChargeTypePresenter(ChargeTypeContract.Model model, ChargeTypeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Defers fully to BasePresenter's teardown; the injected fields keep their values.
        super.onDestroy();
    }

}
