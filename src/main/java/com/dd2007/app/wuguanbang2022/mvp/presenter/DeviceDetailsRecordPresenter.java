/*
 * Fetches a device's usage details, one usage record's details and a paged list of consumption
 * entries, and hands each result to the matching view method. All three requests follow the same
 * path: the model call with the caller's map, retries on failure, callbacks on the main thread,
 * then either the data or the server's message goes to the view. Errors go to the injected
 * RxErrorHandler and are also logged. The handler field is read by all three requests and cleared
 * in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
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
 * 描述：设备详情记录的Presenter
 * ================================================
 */
public class DeviceDetailsRecordPresenter extends BasePresenter<DeviceDetailsRecordContract.Model, DeviceDetailsRecordContract.View> {
    /**
     * Written by DeviceDetailsRecordPresenter_MembersInjector after construction and read each
     * time one of the three requests subscribes; it is null before injection and after onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DeviceDetailsRecordPresenter(DeviceDetailsRecordContract.Model model, DeviceDetailsRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询设备使用详情
     *
     * @param map 参数
     */
    public void socketUseDetails(Map<String, Object> map) {
        // Up to two retries, two seconds apart, so a failing request makes three attempts before
        // onError runs; observeOn puts both callbacks on the main thread, and neither path here
        // calls a refresh callback on the view.
        mModel.socketUseDetails(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceDetailsRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceDetailsRecordEntity> response) {
                        // A reply that arrives but reports failure is not a stream error: only its
                        // message is shown, and the view's data method is not called.
                        if (response.getSuccess()) {
                            mRootView.socketUseDetails(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler; the log line adds a
                        // local record of the same throwable.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 查询使用记录详情
     *
     * @param map 参数
     */
    public void useRecordDetails(Map<String, Object> map) {
        // Same retry and thread handling as socketUseDetails, and the reply also carries a
        // DeviceDetailsRecordEntity, but on success it goes to the view's useRecordDetails
        // instead.
        mModel.useRecordDetails(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceDetailsRecordEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceDetailsRecordEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.useRecordDetails(response.getData());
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
     * 分页查询消费明细
     *
     * @param map 参数
     */
    public void consumptionConsumerDetails(Map<String, Object> map) {
        // The reply's data is a PaginationEntity whose own data field holds the
        // ChargeConsumerDetailsVOSDTO entries for the requested page.
        mModel.consumptionConsumerDetails(map).retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<ChargeConsumerDetailsVOSDTO>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<ChargeConsumerDetailsVOSDTO>>> response) {
                        if (response.getSuccess()) {
                            // The page wrapper goes to the view first and the bare list second, so
                            // the view already has the paging state when it receives the entries;
                            // swapping the two calls would hand over the list before that state.
                            mRootView.paginationEntity(response.getData());
                            mRootView.consumptionConsumerDetails(response.getData().getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the shared handler first and is then logged; a
                        // failed page produces no view call besides what the handler does.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the handler is dropped; none of the three request methods
        // should be called after this, since each reads mErrorHandler when it subscribes.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
