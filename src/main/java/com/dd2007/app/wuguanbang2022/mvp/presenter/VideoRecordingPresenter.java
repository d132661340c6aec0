/*
 * Uploads a captured media file through the model and reports the result to the view. takeMedia
 * runs the request on the schedulers that RxUtils applies for the view and routes failures to
 * mErrorHandler. On a successful response it hands the caller's isVideo flag and path back
 * unchanged, together with the response, so the view can match the result to the capture it sent.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.VideoRecordingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

public class VideoRecordingPresenter extends BasePresenter<VideoRecordingContract.Model, VideoRecordingContract.View> {

    /**
     * The injector sets this after construction, and onDestroy clears it. It must be set before
     * takeMedia runs, because the subscriber is built with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public VideoRecordingPresenter(VideoRecordingContract.Model model, VideoRecordingContract.View rootView) {
        super(model, rootView);
    }

    public void takeMedia(String token, boolean isVideo, String path, RequestBody file) {
        mModel.takeMedia(token,file).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                // When getSuccess is false, the view is not called and the response is dropped.
                if (baseResponse.getSuccess()) {
                    mRootView.takeMedia(isVideo,path,baseResponse);
                }
            }

            @Override
            public void onError(Throwable t) {
                // super.onError hands the failure to mErrorHandler; the log line is an extra
                // record of it.
                super.onError(t);
                Mlog.getInstance().e("发生意外 ： " + t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
