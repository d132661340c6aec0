/*
 * Drives a photo screen for entry and exit records: it fetches model types, submits an entry or
 * exit record, and uploads a file. Each is one network call whose result is handed to the bound
 * view. All three calls share the same pipeline: up to two retries, the shared scheduler
 * transformer, delivery on the Android main thread, and the injected error handler plus a log line
 * for failures. upload carries a caller map through unchanged so the view can pair the uploaded
 * file with its own data.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessPhotosContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessPhotosEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class AccessPhotosPresenter extends BasePresenter<AccessPhotosContract.Model, AccessPhotosContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AccessPhotosPresenter(AccessPhotosContract.Model model, AccessPhotosContract.View rootView) {
        super(model, rootView);
    }

    public void listModelType(){
        // RetryWithDelay(2, 2) resubscribes after a failure up to two times, two seconds apart, so
        // one call can make three attempts before onError runs. observeOn then moves delivery to
        // the main thread because onNext calls into the view.
        mModel.listModelType()
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AccessPhotosEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AccessPhotosEntity>> response) {
                        if (response.getSuccess()) {
                            mRootView.listModelType(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Calling super keeps the error handler's processing, and the log line
                        // only adds a record of the exception text.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    public void takeEntryExit(Map<String, Object> map){
        mModel.takeEntryExit(map)
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Unlike the other calls, there is no success check: the server message is
                        // shown for success and failure alike, and the view gets the whole
                        // response to decide what follows.
                        mRootView.showMessage(response.getMsg());
                        mRootView.takeEntryExit(response);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * objectMap is not sent with the upload; only body goes to the model. The map is returned to
     * the view beside the upload result when the server reports success.
     */
    public void upload(Map<String,Object> objectMap, RequestBody body){
        mModel.upload(body)
                .retryWhen(new RetryWithDelay(2,2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.upload(objectMap,response.getData());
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
        super.onDestroy();
        // Each subscriber takes this field when it is built, so request methods are meant to run
        // only before destruction.
        this.mErrorHandler = null;
    }
}
