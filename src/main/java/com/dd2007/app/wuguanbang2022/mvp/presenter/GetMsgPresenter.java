/*
 * Backs the message screen with three server calls: a paged message list, marking one message
 * read, and marking all messages read. Each call goes through the model, retries twice, runs
 * through RxUtils.applySchedulers, is moved onto the Android main thread again, and reports
 * through the view. Failures reach mErrorHandler and a log line. Only the list call keeps the
 * view's refresh state in step, by calling onRefreshing on both reply and error. onDestroy clears
 * all four injected fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.GetMsgContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;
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
 * 消息：列表、单条已读、一键已读
 */
public class GetMsgPresenter extends BasePresenter<GetMsgContract.Model, GetMsgContract.View> {
    /**
     * Set after construction by GetMsgPresenter_MembersInjector.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public GetMsgPresenter(GetMsgContract.Model model, GetMsgContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 消息列表（分页）
     */
    public void getAppMessageList(Map<String, Object> map) {
        // The request map is passed to the model unchanged.
        mModel.getAppMessageList(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PaginationEntity<List<GetMsgEntity>>>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<PaginationEntity<List<GetMsgEntity>>> response) {
                        // The refresh indicator is stopped on every reply.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            // An empty page is passed on too, so page 1 can clear the list.
                            if (DataTool.isNotEmpty(response.getData())) {
                                mRootView.getAppMessageList(response.getData().getData());
                                mRootView.paginationEntity(response.getData());
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onRefreshing runs on failure as well, after super.onError, so the view
                        // sees it on every outcome of the list call.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 单条消息标为已读；成功时不通知页面
     */
    public void editMsgReadState(String id) {
        // The id is the model's only argument; with the retry, the same mark-read request can
        // reach the server up to three times.
        mModel.editMsgReadState(id)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.getSuccess()) {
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
     * 一键已读
     */
    public void updateAllMsgReadState() {
        mModel.updateAllMsgReadState()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // On success the view's updateAllMsgReadState callback runs with no
                            // data, and the reply body is not read.
                            mRootView.updateAllMsgReadState();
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
        super.onDestroy();
        // With all four fields cleared, a request method called after destroy builds its
        // subscriber with a null handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
