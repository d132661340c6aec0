/*
 * Presenter for a task detail screen. It loads a task's details by id, sends two kinds of status
 * update and uploads a request body, reporting each result to the view. Every request uses the
 * same chain: up to two retries, the app's scheduler transform bound to the view, main-thread
 * delivery, and an ErrorHandleSubscriber on the injected mErrorHandler. A true success flag
 * forwards the result and a false one shows the server's message, while errors are logged after
 * the handler sees them. Unlike the charging-item presenters, none of these paths calls
 * onRefreshing.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

public class CheckDetailsPresenter extends BasePresenter<CheckDetailsContract.Model, CheckDetailsContract.View> {
    /**
     * Injected by the members injector after construction; each subscriber in this class is built
     * with it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CheckDetailsPresenter(CheckDetailsContract.Model model, CheckDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void qualityTaskInfo(String id) {
        // The id goes to the model unchanged. With two retries, a failing lookup is tried three
        // times before onError runs.
        mModel.qualityTaskInfo(id)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CheckDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CheckDetailsEntity> validationEntityBaseResponse) {
                        if (validationEntityBaseResponse.getSuccess()) {
                            // Only the success branch reads getData(); on failure the data is
                            // ignored and the message is shown instead.
                            mRootView.qualityTaskInfo(validationEntityBaseResponse.getData());
                        } else {
                            mRootView.showMessage(validationEntityBaseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void updateAppTaskDtlStatus(Map<String, Object> params) {
        mModel.updateAppTaskDtlStatus(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // This view callback takes no argument, so nothing from the response
                            // body is used on success.
                            mRootView.updateAppTaskDtlStatus();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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
     * Sends its own model request but reports success through the same view callback as
     * updateAppTaskDtlStatus, so the view reacts identically to both.
     */
    public void updateTaskStatus(Map<String, Object> params) {
        mModel.updateTaskStatus(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.updateAppTaskDtlStatus();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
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
     * Takes a ready-built OkHttp RequestBody rather than a map, so building the body and its
     * content type is up to the caller.
     */
    public void backToFileLink(RequestBody params) {
        mModel.backToFileLink(params)
                .retryWhen(new RetryWithDelay(2, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // The returned UploadSuccessEntity goes to the view unchanged.
                            mRootView.backToFileLink(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error reaches mErrorHandler through the superclass before it is
                        // logged. No view callback is made on this path.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears only the error-handler reference, after the base class's own teardown.
        this.mErrorHandler = null;
    }
}
