/*
 * Sends device requests on behalf of a charging device list view. Each public method passes its
 * parameter map to the matching model call and retries a failing call up to twice. The outcome is
 * reported to the view on the main thread. Every response and error first calls the view's
 * onRefreshing(). A successful BaseResponse then hands its data to a like-named view method, while
 * an unsuccessful one shows the server message. openElectric follows a success with
 * queryDeviceOpenElectricCache on the same map, and all subscriptions share the error handler
 * field, which onDestroy clears.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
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

public class ChargingDeviceListPresenter extends BasePresenter<ChargingDeviceListContract.Model, ChargingDeviceListContract.View> {
    /**
     * Given to every ErrorHandleSubscriber when a request subscribes, so the injector has to set
     * it before the first request method runs.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ChargingDeviceListPresenter(ChargingDeviceListContract.Model model, ChargingDeviceListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches device state. On success the ChargingDeviceListEntity payload goes to the view's
     * queryDeviceState; otherwise the response message is shown.
     */
    public void queryDeviceState(Map<String, Object> params) {

        // RetryWithDelay(2, 2) resubscribes after a failure at most two more times, waiting 2
        // seconds each time. A request that keeps failing is therefore tried 3 times and reaches
        // onError after about 4 seconds of waits. observeOn puts the callbacks on the Android main
        // thread, where the view can be updated.
        mModel.queryDeviceState(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChargingDeviceListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChargingDeviceListEntity> result) {
                        // Called before the success check, so the view's refresh state ends
                        // whatever the server answered.
                        mRootView.onRefreshing();
                        // The data is passed on as returned, with no null or empty check here.
                        if (result.getSuccess()){
                            mRootView.queryDeviceState(result.getData());
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    // super.onError passes the throwable to the RxErrorHandler first. The view's
                    // refresh state is then ended, and the failure is logged with its toString().
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });

    }


    /**
     * Same flow as queryDeviceState, but against the open-electric cache call, delivering its
     * entity to the view's queryDeviceOpenElectricCache.
     */
    public void queryDeviceOpenElectricCache(Map<String, Object> params) {

        mModel.queryDeviceOpenElectricCache(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ChargingDeviceListEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ChargingDeviceListEntity> result) {
                        mRootView.onRefreshing();
                        if (result.getSuccess()){
                            mRootView.queryDeviceOpenElectricCache(result.getData());
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });

    }

    /**
     * Sends the open command. Only the response's success flag and message are read; no data
     * reaches the view.
     */
    public void openElectric(Map<String, Object> params) {

        mModel.openElectric(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.onRefreshing();
                        if (result.getSuccess()){
                            mRootView.showMessage("操作成功");
                            // Reuses the same params map, so that map must also carry whatever the
                            // cache query needs. One successful open therefore produces two
                            // onRefreshing() calls on the view: one now and one when the cache
                            // response arrives.
                            queryDeviceOpenElectricCache(params);
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });

    }


    /**
     * Mirrors openElectric for the close command, except that a success only shows the message and
     * starts no follow-up query.
     */
    public void closeElectric(Map<String, Object> params) {

        mModel.closeElectric(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        mRootView.onRefreshing();
                        if (result.getSuccess()){
                            mRootView.showMessage("操作成功");
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });

    }


    /**
     * Loads charging power entries; a successful response passes its list straight to the view's
     * queryChargingPower.
     */
    public void queryChargingPower(Map<String, Object> params) {

        mModel.queryChargingPower(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChargingPowerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChargingPowerEntity>> result) {
                        // Runs before the success check, so the refresh indicator ends on both
                        // outcomes, as in the other callbacks.
                        mRootView.onRefreshing();
                        if (result.getSuccess()){
                            mRootView.queryChargingPower(result.getData());
                        }else{
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： "+ t.toString());
                    }
                });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler once
        // destroyed.
        this.mErrorHandler = null;
    }
}
