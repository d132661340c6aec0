/*
 * Runs an account logoff flow against the server in three steps: send an SMS code, check the code
 * entered, then log off, each reporting to the bound view. All three calls share the same retry
 * and error handling. checkSmsCode and logoff both need a true data value, besides the success
 * flag, before calling their view callbacks. The presenter keeps no state between the steps, so it
 * does not enforce their order.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountLogoutContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AccountLogoutPresenter extends BasePresenter<AccountLogoutContract.Model, AccountLogoutContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccountLogoutPresenter(AccountLogoutContract.Model model, AccountLogoutContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map's contents go to the model unchanged; this presenter builds none of them.
     */
    public void sendSmsCode(Map<String,Object> map){
        // Same retry policy as the other calls, but with no observeOn, so the thread onNext runs
        // on depends on what RxUtils.applySchedulers sets up.
        mModel.sendSmsCode(map)
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Only the success flag matters here; the response data is ignored.
                        if (response.getSuccess()) {
                            mRootView.sendSmsCode();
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

    public void checkSmsCode(String phone,String selfCode){
        mModel.checkSmsCode(phone,selfCode)
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // There are two levels of result. A failed response shows the server
                        // message, while a successful one with false data shows a fixed wrong-code
                        // message instead.
                        if (response.getSuccess()) {
                            // data tells whether the code matched
                            boolean success = (boolean) response.getData();
                            if(success){
                                mRootView.checkSmsCode();
                            }else {
                                mRootView.showMessage("验证码不正确");
                            }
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

    public void logoff(){
        mModel.logoff()
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // As in checkSmsCode, data is read as a boolean. Only true reaches
                            // logoff on the view; false shows a fixed failure message.
                            boolean success = (boolean) response.getData();
                            if(success){
                                mRootView.logoff();
                            }else {
                                mRootView.showMessage("注销失败");
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to the handler given at construction, and
                        // the log adds the exception text.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. Every request method reads this field when building its
        // subscriber, so none should run after destruction.
        this.mErrorHandler = null;
    }
}
