/*
 * Presenter for the feedback screen. It sends feedback parameters and uploads images through the
 * model, and reports each outcome to the view. Both requests follow the same path: up to two
 * retries on failure, scheduling via RxUtils bound to the view, then a subscriber that checks the
 * response's success flag. Errors go to the injected RxErrorHandler and are also logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.SuggestionsActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LocalMedia;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SuggestionsActivityEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

/**
 * 提示、反馈;
 */
public class SuggestionsActivityPresenter extends BasePresenter
        <SuggestionsActivityContract.Model, SuggestionsActivityContract.View> {

    /**
     * Injected after construction and passed to each subscriber as it is created; onDestroy sets
     * it back to null.
     */
    RxErrorHandler mErrorHandler;

    Application mApplication;

    ImageLoader mImageLoader;

    AppManager mAppManager;

    public SuggestionsActivityPresenter(SuggestionsActivityContract.Model model, SuggestionsActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 反馈接口
     *
     * @param params
     */
    public void send(Map<String, Object> params) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a failing
        // call runs at most three times before onError fires.
        mModel.send(params).retryWhen(new RetryWithDelay(2, 2)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The refresh state is ended before the success check, so it is reset on
                        // success and on a server-side failure alike.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // On success the screen closes itself and a snackbar confirms the
                            // feedback; otherwise the server message is shown and the screen stays
                            // open.
                            mRootView.killMyself();
                            ArmsUtils.snackbarTextFinish("反馈成功");
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Passing the error to the base subscriber lets the injected error handler
                        // deal with it before the failure is logged.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 上传图片  获得url地址
     *
     * @param requestBody
     * @param localMedia
     */
    public void batchUpload(RequestBody requestBody, LocalMedia localMedia) {
        // Uploads one image body and gets back a list of entities for it, with the same retry and
        // scheduling as send.
        mModel.batchUpload(requestBody).retryWhen(new RetryWithDelay(2, 2)).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SuggestionsActivityEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SuggestionsActivityEntity>> dataEntity) {
                        mRootView.onRefreshing();
                        if (dataEntity.getSuccess()) {
                            // The LocalMedia passed by the caller is handed back with the returned
                            // list, so the view can link the result to the picked item.
                            mRootView.batchUpload(dataEntity.getData(), localMedia);
                        } else {
                            mRootView.showMessage(dataEntity.getMsg());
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
        // The error handler reference is dropped after the base teardown has run.
        this.mErrorHandler = null;
    }

}
