/*
 * Drives the password screens. Each public method sends the caller's map through the model, runs
 * the reply through RxUtils.applySchedulers with the view, and reports back on the view. The
 * success flag in BaseResponse picks the branch: success calls a view action, and failure shows
 * the server's message. Errors first go through the injected mErrorHandler by way of
 * ErrorHandleSubscriber and are then logged. The reset and update calls retry, and the SMS send
 * does not.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ForgetPasswordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 找回密码 / 修改密码. The four fields are set by ForgetPasswordPresenter_MembersInjector after
 * construction, so they stay package-visible.
 */
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    /**
     * Handed to each subscriber when it is created, so a request started after onDestroy has
     * nulled it gets a null handler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 发送短信验证码. Not retried, so a failed send never sends a second code on its own.
     */
    public void sendSmsCode(Map<String, Object> map) {
        // The map goes to the model unchanged; this presenter adds and checks no keys.
        mModel.sendSmsCode(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The view starts its countdown only when the code was sent.
                        if (response.getSuccess()) {
                            // Nothing is read from a successful reply except its flag.
                            mRootView.sendSmsCode();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler before the local log
                        // line runs.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 手机号重置密码 (短信验证码). The contract has no view callback for it: on success the screen
     * closes and the message is shown after it.
     */
    public void resetPasswordPhone(Map<String, Object> map) {
        mModel.resetPasswordPhone(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish("密码重置成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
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
     * 修改密码 (原始密码), for a signed-in user. Ends like resetPasswordPhone.
     */
    public void updatePassword(Map<String, Object> map) {
        // Uses the same pipeline as resetPasswordPhone, including the two retries; only the model
        // call and the success text differ.
        mModel.updatePassword(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish("密码修改成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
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
        // Only the error handler is cleared here; the other three injected fields keep their
        // references after destroy, unlike in GetMsgPresenter.
        this.mErrorHandler = null;
    }
}
