/*
 * Drives the company registration screen: each public method asks the model for a reactive
 * request, subscribes with an error-handling subscriber and forwards the outcome to the view. A
 * response whose success flag is set goes to the view's matching callback; otherwise its server
 * message is shown. Failures pass through the injected RxErrorHandler and are then logged. The
 * four fields are set after construction by CompanyRegisterPresenter_MembersInjector, so they are
 * null until that runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompanyRegisterContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CompanyRegisterPresenter extends BasePresenter<CompanyRegisterContract.Model, CompanyRegisterContract.View> {
    /**
     * Package-visible so the injector can assign it after the constructor runs; every subscriber
     * below is built with it, so it must be set before any request method is called.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CompanyRegisterPresenter(CompanyRegisterContract.Model model, CompanyRegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送短信验证码
     */
    public void sendSmsCode(Map<String, Object> map) {


        // Unlike the other two requests, no retry is applied here, so a single failure goes
        // straight to onError.
        mModel.sendSmsCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.sendSmsCode();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the error handler deal with the throwable
                        // before the local log line runs.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 显示树状结构
     */
    public void lazyTree(String ownerCode) {


        // RetryWithDelay(2, 2) resubscribes up to two times, two seconds apart, so a request fails
        // only after three attempts in all.
        mModel.lazyTree(ownerCode).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CitySelectionEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CitySelectionEntity>> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.lazyTree(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });

    }
    /**
     * 企业注册
     */
    public void enterpriseRegistration(Map<String, Object> map) {


        // Same retry policy as lazyTree: up to three attempts, two seconds apart, before the error
        // is reported.
        mModel.enterpriseRegistration(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.enterpriseRegistration();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler.
        this.mErrorHandler = null;
    }
}
