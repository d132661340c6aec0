/*
 * Sends three requests through the model and reports each outcome to the view. Every request uses
 * the same chain: delayed retries, the RxUtils scheduler transformer, delivery on the main thread,
 * and an ErrorHandleSubscriber tied to the injected RxErrorHandler. On success the data goes to
 * the view. A failed response shows its message, and errors still left after the retries are
 * handled and logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class VerificationStandardDetailsPresenter extends BasePresenter<VerificationStandardDetailsContract.Model, VerificationStandardDetailsContract.View> {

    /**
     * Set after construction by VerificationStandardDetailsPresenter_MembersInjector and read each
     * time a request subscribes, so it must be in place before any request method runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public VerificationStandardDetailsPresenter(VerificationStandardDetailsContract.Model model, VerificationStandardDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void qualityTaskResult(String taskId) {
        // RetryWithDelay(2, 2) retries the model call up to twice, two seconds apart, and
        // observeOn puts onNext and onError on the Android main thread so the view can be touched
        // directly.
        mModel.qualityTaskResult(taskId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VerificationStandardDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<VerificationStandardDetailsEntity> response) {
                        // The view is called in both branches, with null on failure; a request
                        // that ends in onError never reaches qualityTaskResult at all.
                        if (response.getSuccess()) {
                            mRootView.qualityTaskResult(response.getData());
                        } else {
                            mRootView.qualityTaskResult(null);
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

    public void saveCheckResultQuestion(Map<String, Object> map) {
        mModel.saveCheckResultQuestion(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Only a successful save closes the screen; on failure it stays open
                            // with the message shown, so the user can try again.
                            mRootView.killMyself();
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

    /**
     * 上传返回路径
     *
     * @param body
     */
    public void backToFileLink(RequestBody body, int code) {
        // The code is not sent with the body; it is captured and handed back unchanged with the
        // result. A call with code 3 ends in backToFileLink(data, 3), so the view can tell which
        // request finished. On failure the view gets only a message, not a null result.
        mModel.backToFileLink(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.backToFileLink(response.getData(), code);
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
        // The base teardown runs first, then the handler reference is dropped; request methods
        // read mErrorHandler when they subscribe, so they belong before this point.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
