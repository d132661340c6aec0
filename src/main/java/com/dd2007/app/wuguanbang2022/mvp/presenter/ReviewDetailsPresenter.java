/*
 * Drives a details screen through three independent server calls. listWaitRectification loads a
 * CorrectionDetailsEntity, waitReviewSchedule submits a parameter map and only signals completion,
 * and backToFileLink posts a request body and returns an UploadSuccessEntity. Each call uses the
 * same chain: retry up to twice, two seconds apart, deliver on the main thread, then branch on
 * getSuccess. On success the result goes to the matching view method, otherwise the server message
 * is shown. Errors go to the injected RxErrorHandler and are logged. Unlike the list presenters,
 * no refresh state is ended.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewDetailsContract;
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

public class ReviewDetailsPresenter extends BasePresenter<ReviewDetailsContract.Model, ReviewDetailsContract.View> {
    /**
     * Package-private so ReviewDetailsPresenter_MembersInjector can assign it after construction;
     * every subscriber here is built with mErrorHandler.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ReviewDetailsPresenter(ReviewDetailsContract.Model model, ReviewDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The map is forwarded as is. On success, getData() is handed to the view without a null
     * check.
     */
    public void listWaitRectification(Map<String,Object> map){
        mModel.listWaitRectification(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CorrectionDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CorrectionDetailsEntity> response) {
                        // Success is read from getSuccess here, whereas RecordsListPresenter
                        // checks isState.
                        if (response.getSuccess()) {
                            mRootView.listWaitRectification(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The handler sees the throwable before the local log line runs; the view
                        // is not notified of the error.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * Only the success flag is used: the response is raw, with no typed data, and the view's
     * waitReviewSchedule takes no argument.
     */
    public void waitReviewSchedule(Map<String,Object> map){
        mModel.waitReviewSchedule(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.waitReviewSchedule();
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
     * The caller builds the RequestBody, including its content type; this method only forwards it
     * to the model.
     */
    public void backToFileLink(RequestBody body){
        mModel.backToFileLink(body)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            // On success the view receives the UploadSuccessEntity from getData()
                            // exactly as returned.
                            mRootView.backToFileLink(response.getData());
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
        // Base teardown runs first; then the error handler reference is released.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
