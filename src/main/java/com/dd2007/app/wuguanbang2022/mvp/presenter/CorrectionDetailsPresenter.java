/*
 * Loads one rectification record and sends two kinds of update for it, passing each result from
 * the model to the view. All three request methods build the same chain: a model call, two delayed
 * retries, the shared scheduler transformer, delivery on the Android main thread, and an
 * ErrorHandleSubscriber backed by the injected RxErrorHandler. A successful BaseResponse goes to a
 * matching view callback. An unsuccessful one shows the response message instead. Transport errors
 * go to the error handler and are also logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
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

public class CorrectionDetailsPresenter extends BasePresenter<CorrectionDetailsContract.Model, CorrectionDetailsContract.View> {

    /**
     * Set by CorrectionDetailsPresenter_MembersInjector after construction; each request builds
     * its subscriber from this field, so requests must only be made after injection and before
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CorrectionDetailsPresenter(CorrectionDetailsContract.Model model, CorrectionDetailsContract.View rootView) {
        super(model, rootView);
    }


    public void listWaitRectification(Map<String,Object> map) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // call ends in onError only after three attempts in total.
        mModel.listWaitRectification(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CorrectionDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CorrectionDetailsEntity> response) {
                        // A failure the server reports through getSuccess() arrives here as a
                        // normal onNext, not as an error, so it is turned into a view message
                        // rather than going to the error handler.
                        if (response.getSuccess()) {
                            mRootView.listWaitRectification(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler before the
                        // local log line, so the handler's reaction runs whether or not logging
                        // succeeds.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * The whole map is sent to the model, and on success its "schedule" entry is passed back to
     * the view, so the caller must put that value in the map.
     */
    public void changeQualityRectificationDtl(Map<String, Object> bean) {
        mModel.changeQualityRectificationDtl(bean)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {

                            // The response body is ignored. The value comes from the request map
                            // and is cast to Integer: a non-Integer value throws
                            // ClassCastException here, and a missing key yields null.
                            mRootView.changeQualityRectificationDtl((Integer) bean.get("schedule"));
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
     * Sends a ready-made request body, such as file data, and passes the UploadSuccessEntity from
     * the response to the view.
     */
    public void backToFileLink(RequestBody RequestBody) {
        mModel.backToFileLink(RequestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.backToFileLink(response.getData());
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
        // Drops the error handler reference after the base cleanup; a request started after this
        // would build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
