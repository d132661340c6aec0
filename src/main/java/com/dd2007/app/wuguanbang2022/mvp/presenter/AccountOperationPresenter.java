/*
 * Sends account operations to the server and shows each outcome on the view: requesting an SMS
 * verification code, making a cash withdrawal, and saving or changing the withdrawal account, with
 * or without a password change. Each public method passes its arguments to the model and schedules
 * the returned stream. It then moves delivery to the main thread and subscribes with a handler
 * that first gives errors to the shared RxErrorHandler and then logs them. The error handler field
 * is set after construction, so requests work only after injection has finished and before
 * onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountOperationContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 账目操作
 */
public class AccountOperationPresenter extends BasePresenter<AccountOperationContract.Model, AccountOperationContract.View> {
    /**
     * Set by the members injector after construction, not by the constructor. Each request passes
     * it to a new ErrorHandleSubscriber, which sends failures to this handler.
     */
    RxErrorHandler mErrorHandler;
    /**
     * The injector also assigns these three fields. They are package-private so the injector in
     * this package can write them directly.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AccountOperationPresenter(AccountOperationContract.Model model, AccountOperationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 短信验证码
     */
    public void smsYzm(String tel, int length) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // request reaches the server at most three times before onError runs.
        mModel.smsYzm(tel, length).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The raw response goes to the view without a check of its state flag, so
                        // the view has to read success and message itself.
                        mRootView.smsYzm(response);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base call gives the throwable to the shared error handler first; the
                        // log line adds a local trace and does not replace that handling.
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    /**
     * 提现
     */
    public void cashWithdrawal(Map<String, Object> params) {
        // Every account call below uses the same scheduling and error chain, so a change to one
        // usually belongs in all; this one is sent once, without retry, as it moves money.
        mModel.cashWithdrawal(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Both the success flag and the server message go to the view, which
                        // decides how to show each case. The account methods below pass the same
                        // two values.
                        mRootView.showPop(response.isState(), response.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    /**
     * 设置提现账户
     */
    public void saveWithdrawalAccount(Map<String, Object> params) {
        // Because of the retry, this save can be sent up to three times in total. The params map
        // is handed to the model as given, without any check here.
        mModel.saveWithdrawalAccount(params).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showPop(response.isState(), response.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }


    /**
     * 修改提现信息（不修改密码）
     */
    public void updateWithdrawalAccount(Map<String, Object> params) {
        mModel.updateWithdrawalAccount(params).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showPop(response.isState(), response.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    /**
     * 修改提现信息（修改密码）
     */
    public void updatePasswordWithdrawalAccount(Map<String, Object> params) {
        // Differs from updateWithdrawalAccount only in the model call it makes; result and error
        // handling are identical.
        mModel.updatePasswordWithdrawalAccount(params).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showPop(response.isState(), response.getMsg());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        Mlog.getInstance().e("发生意外 ： " + throwable.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. A request started after this would give its subscriber
        // a null handler, so no request should begin once the presenter is destroyed.
        this.mErrorHandler = null;
    }
}
