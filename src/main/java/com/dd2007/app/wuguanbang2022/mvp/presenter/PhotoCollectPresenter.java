/*
 * Uploads a face photo request body through the model and reports the outcome to the view. The
 * view gets the raw response on any reply, or a no-argument callback when the request errors.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.PhotoCollectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

/**
 * description  描述：照片采集相关Presenter层
 */
public class PhotoCollectPresenter extends BasePresenter<PhotoCollectContract.Model, PhotoCollectContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PhotoCollectPresenter(PhotoCollectContract.Model model, PhotoCollectContract.View rootView) {
        super(model, rootView);
    }

    public void saveAppFace(RequestBody requestBody) {
        // There is no retry and no success check here: the view decides what a reply means, and a
        // single failed attempt goes straight to onError.
        mModel.saveAppFace(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        mRootView.saveAppFace(baseResponse);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The no-argument callback runs after the injected handler has processed
                        // the error, so the view is told of the failure even when no response
                        // arrived.
                        mRootView.saveAppFace();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
