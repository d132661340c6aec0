/*
 * Loads the list of projects tied to an obs code and a phone number and passes it to the bound
 * view. selectProject asks the model for the list, retries failed attempts, and on the main thread
 * either hands the data to the view or shows the server's message. Transport errors go to the
 * injected error handler and are also logged. The model and view arrive through the constructor
 * and the other collaborators by field injection after construction. onDestroy drops the error
 * handler, so requests belong between injection and destruction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccessBindingProjectPresenter extends BasePresenter<AccessBindingProjectContract.Model, AccessBindingProjectContract.View> {
    /**
     * These fields are package-private so that the member injector in the same package can assign
     * them after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccessBindingProjectPresenter(AccessBindingProjectContract.Model model, AccessBindingProjectContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The response's success flag picks the branch: a successful response passes its data list to
     * the view, while any other response shows only its message.
     */
    public void selectProject(String obsCode, String userPhone){
        mModel.selectProject(obsCode,userPhone)
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AccessBindingProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AccessBindingProjectEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.selectProject(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;

    }
}
