/*
 * Sends two rectification status requests and tells the view when either succeeds. Both methods
 * pass a caller-built map to the model, retry twice with a two-second delay, apply the shared
 * scheduler transformer and deliver results on the Android main thread. A successful response
 * triggers the same view callback, waitReviewSchedule(), in both cases. A failed one shows the
 * response message, and transport errors go to the injected RxErrorHandler and the log.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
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

public class CorrectionDetailsTransferPresenter extends BasePresenter<CorrectionDetailsTransferContract.Model, CorrectionDetailsTransferContract.View> {

    /**
     * Injected after construction by CorrectionDetailsTransferPresenter_MembersInjector; both
     * request methods need it set, and onDestroy clears it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CorrectionDetailsTransferPresenter(CorrectionDetailsTransferContract.Model model, CorrectionDetailsTransferContract.View rootView) {
        super(model, rootView);
    }

    public void waitReviewSchedule(Map<String,Object> map) {
        // With two retries, a request that keeps failing is sent three times in all, with
        // two-second gaps, before onError runs.
        mModel.waitReviewSchedule(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Only success is reported; the response data is not read and the view
                            // callback takes no arguments.
                            mRootView.waitReviewSchedule();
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
     * The request goes to a different model method from waitReviewSchedule, but success reports
     * through the same view callback, so the view cannot tell which of the two requests finished.
     */
    public void changeQualityRectificationDtl(Map<String,Object> map) {
        mModel.changeQualityRectificationDtl(map)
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
                    public void onError(Throwable t) {
                        // The throwable reaches the RxErrorHandler through super.onError before it
                        // is logged here with its toString text.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base presenter's own cleanup and releases the handler; no request should
        // be started once this has run.
        this.mErrorHandler = null;
    }
}
