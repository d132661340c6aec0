/*
 * Drives the face collection screen through three model calls: query, save and delete. Each answer
 * is a BaseResponse whose success flag picks the branch. On success the query hands its data to
 * the view, while save and delete start a fresh query, so the view always shows what the server
 * now holds. On failure the server message is shown; transport errors go to the shared error
 * handler and are then logged. The fields are filled after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.FaceGatherActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FaceGatherActivityEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

/**
 * Describe: 人脸采集. Only the query reaches the view; a saved or deleted face is shown by querying
 * again.
 */
public class FaceGatherActivityPresenter extends BasePresenter<FaceGatherActivityContract.Model, FaceGatherActivityContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and cleared in onDestroy, so it is only available
     * while the presenter is alive.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public FaceGatherActivityPresenter(FaceGatherActivityContract.Model model, FaceGatherActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询当前用户的人脸 (姓名, 手机号, 照片)
     */
    public void queryAppFace() {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, before an
        // error reaches the subscriber, so one query can take three attempts.
        mModel.queryAppFace()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FaceGatherActivityEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FaceGatherActivityEntity> response) {
                        // A call that completes can still report getSuccess() false; then only the
                        // message is shown, and the face data on screen is left as it was.
                        if (response.getSuccess()) {
                            mRootView.queryAppFace(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the error handler first; the log
                        // line runs in addition to that handling, not instead of it.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 导入相册照片作为人脸. Not retried: the multipart body is sent once.
     */
    public void saveAppFace(RequestBody body) {
        mModel.saveAppFace(body)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Nothing from the save response itself is used; the follow-up query
                            // is what refreshes the view.
                            queryAppFace();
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
     * 删除人脸
     */
    public void delAppFace() {
        // Unlike save, this call is retried with the same two-retry, two-second policy as the
        // query.
        mModel.delAppFace()
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // Querying again after a delete lets the view show the server's state
                            // rather than clearing the face locally.
                            queryAppFace();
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
        // Runs after the base cleanup; dropping the reference lets the handler be released with
        // the screen, and nothing here sets it again.
        this.mErrorHandler = null;
    }
}
