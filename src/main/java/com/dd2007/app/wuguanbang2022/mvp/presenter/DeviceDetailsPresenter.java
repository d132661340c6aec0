/*
 * Loads one device's detail data and hands it to the view. socketAnalysisAll sends the caller's
 * parameter map through the model, retries failed attempts and delivers the callbacks on the main
 * thread. The view then gets either the data or the server's message, and mRootView.onRefreshing()
 * is called on every reply and on every final error. The injected error handler is read by each
 * request and released in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 描述：设备详情的Presenter
 * ================================================
 */
public class DeviceDetailsPresenter extends BasePresenter<DeviceDetailsContract.Model, DeviceDetailsContract.View> {
    /**
     * Set after construction by DeviceDetailsPresenter_MembersInjector and passed to each
     * ErrorHandleSubscriber, so errors that super.onError forwards are handled by it; it is null
     * before injection and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DeviceDetailsPresenter(DeviceDetailsContract.Model model, DeviceDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 请求设备详情，无论成功失败都结束刷新状态
     *
     * @param map 参数
     */
    public void socketAnalysisAll(Map<String, Object> map) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, so a request
        // that keeps failing reaches onError after three attempts; observeOn keeps the callbacks
        // below on the main thread, where the view is touched.
        mModel.socketAnalysisAll(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceDetailsEntity> response) {
                        // Called before the success check, so the view hears about the end of the
                        // request whether the server returned data or only a message.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.socketAnalysisAll(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error path calls onRefreshing too, so a load that fails after all
                        // retries reaches the view the same way as a reply does.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is dropped; socketAnalysisAll reads
        // this field when it subscribes, so it should not be called after this point.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
