/*
 * Presenter for the 派工 list screen. It loads a page of dispatch records and confirms a single
 * record, relaying results to the view. Both requests retry twice with a 2-second delay, use
 * RxUtils' view-bound schedulers, observe on the main thread, and report errors through the
 * injected RxErrorHandler. The list request always ends the view's refresh state, on success and
 * on failure. The confirm request carries the list position through to the view untouched.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 派工
 */
public class AllocatedPresenter extends BasePresenter<AllocatedContract.Model, AllocatedContract.View> {

    /**
     * Filled by the member injector after construction and handed to every subscriber at subscribe
     * time; onDestroy nulls it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AllocatedPresenter(AllocatedContract.Model model, AllocatedContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取派工单信息
     */
    public void listAllocatedQuality(Map<String, Object> params) {
        mModel.listAllocatedQuality(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<AllocatedEntity>>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<AllocatedEntity>>> response) {
                        // Called before the result is checked, so every response ends the refresh
                        // state, even a failed or empty one; onError does the same for failures.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // Forwarding needs a successful response, a non-empty page wrapper and
                            // list according to DataTool, and at least one item. For example, a
                            // reply whose list has 0 items reaches neither listAllocatedQuality
                            // nor paginationEntity, so the view keeps whatever it showed before.
                            if (DataTool.isNotEmpty(response.getData()) &&
                                    DataTool.isNotEmpty(response.getData().getData())) {
                                if (response.getData().getData().size() > 0) {
                                    // The items reach the view before the page information that
                                    // comes with them.
                                    mRootView.listAllocatedQuality(response.getData().getData());
                                    mRootView.paginationEntity(response.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the error handler has seen the throwable, so a failed load
                        // also stops the refresh state.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }

                });
    }

    /**
     * 一键确认
     */
    public void oneKeyCheck(Map<String, Object> params, int position) {
        mModel.oneKeyCheck(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Hands back the caller's position unchanged so the view can update
                            // the confirmed row; the presenter itself never reads it.
                            mRootView.oneKeyCheck(position);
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

    @Override
    public void onDestroy() {
        // Base teardown first, then the handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
