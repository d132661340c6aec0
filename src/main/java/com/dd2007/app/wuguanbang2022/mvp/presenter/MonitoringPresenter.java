/*
 * Drives a monitoring screen: it loads pages of monitoring devices for a community, fetches a
 * playback address for one device, and records a view of that device. Each request starts as an
 * Observable from the model, is retried through RetryWithDelay, goes through the RxUtils scheduler
 * transformer, and ends in an ErrorHandleSubscriber built from the injected handler.
 * countDeviceLookSum is started from getBroadcastUrl's success branch with the same id, so a view
 * is counted only after an address has been delivered.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MonitoringPresenter extends BasePresenter<MonitoringContract.Model, MonitoringContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MonitoringPresenter(MonitoringContract.Model model, MonitoringContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 全部监控
     */
    public void appQueryPage(int pageNo, String communityId) {
        // When projectShow() returns true the request is skipped entirely, and the view gets
        // neither data nor an onRefreshing call.
        if (GoToPath.getInstance().projectShow())
            return;
        mModel.appQueryPage(pageNo, communityId)
                .compose(RxUtils.applySchedulers(mRootView))
                .retryWhen(new RetryWithDelay(2, 2))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<MonitoringEntity>>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<MonitoringEntity>>> baseResponse) {
                        // Called before the success check, and again in onError, so the view's
                        // refreshing state ends whatever the request's outcome.
                        mRootView.onRefreshing();
                        if (baseResponse.getSuccess()) {
                            // The view receives the whole pagination wrapper before its inner
                            // list, so the paging information is already set when the list
                            // arrives.
                            mRootView.paginationEntity(baseResponse.getData());
                            mRootView.appQueryPage(baseResponse.getData().getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    /**
     * 获取视频播放广播地址
     */
    public void getBroadcastUrl(String id) {
        mModel.getBroadcastUrl(id)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.getBroadcastUrl(baseResponse.getData() + "");
                            // Runs only after a successful lookup; a failed lookup shows the
                            // server message and counts nothing.
                            countDeviceLookSum(id);
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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
     * 添加视频浏览量
     */
    public void countDeviceLookSum(String id) {
        mModel.countDeviceLookSum(id)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }

                    // The response is not used; only failures lead to any action, through the
                    // handler and the log.
                    @Override
                    public void onNext(BaseResponse baseResponse) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, any request method would build its subscriber with a null handler.
        this.mErrorHandler = null;
    }
}
