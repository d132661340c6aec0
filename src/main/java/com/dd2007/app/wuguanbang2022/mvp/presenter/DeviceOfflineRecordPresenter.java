/*
 * Requests a device's offline record list and passes it to the view. offlineRecord sends the
 * caller's parameter map through the model, retries failed attempts and moves the callbacks to the
 * main thread. It then shows either the list or the server's message, while errors go to the
 * injected error handler and the log. The handler is released in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 描述：离线记录的Presenter
 * ================================================
 */
public class DeviceOfflineRecordPresenter extends BasePresenter<DeviceOfflineRecordContract.Model, DeviceOfflineRecordContract.View> {
    /**
     * Filled in by DeviceOfflineRecordPresenter_MembersInjector after construction and given to
     * the subscriber on each offlineRecord call; null before injection and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DeviceOfflineRecordPresenter(DeviceOfflineRecordContract.Model model, DeviceOfflineRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 离线记录
     *
     * @param map 参数
     */
    public void offlineRecord(Map<String, Object> map) {
        // Two retries with a two-second delay, so three failed attempts in a row end in onError;
        // the callbacks run on the main thread because of the observeOn that follows.
        mModel.offlineRecord(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceOfflineRecordEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceOfflineRecordEntity>> response) {
                        // The view gets the whole list from the reply's data when the server
                        // reports success; otherwise only the server's message is shown.
                        if (response.getSuccess()) {
                            mRootView.offlineRecord(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable is forwarded to mErrorHandler by the superclass and then
                        // logged; the view receives no data call on this path.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler reference is cleared; offlineRecord reads
        // this field when it subscribes and should not be called afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
