/*
 * Performs login: appLogin sends the mobile number, password and agreement value together with a
 * string read from app storage under the key umToken, retries on error, and passes every response
 * to the view. The success flag is not checked here; the view receives the payload, the full
 * response and the original credentials and decides what to do. Stream errors reach the injected
 * error handler and are then logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.LoginContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/*____________________________LoginPresenter 登录注册模块__________________*/
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }
    // 登录
    public void appLogin(final String mobile, final String password, String agree) {
        // mobile and password are final because the anonymous subscriber reads them later in
        // onNext; the stored string is read once when appLogin is called, not again on each retry.
        mModel.appLogin(mobile, password, agree, BaseApplication.getMv().decodeString("umToken"))
                .retryWhen(new RetryWithDelay(2, 2))  //retryWhen重试，下游重试次数和延迟
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginEntity> data) {
                         // With no success check here, the view must handle failed logins itself,
                         // reading the flag and message from data.
                         mRootView.appLogin(data.getData(), data, mobile, password);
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
        // After the base class teardown, the error handler reference is dropped so the destroyed
        // presenter no longer holds it.
        this.mErrorHandler = null;
    }
}
