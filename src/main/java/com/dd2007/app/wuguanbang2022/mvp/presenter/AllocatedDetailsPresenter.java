/*
 * Presenter for the 派工单详情 screen. It sends two requests through the model, one to confirm an order
 * and one to load its details, and passes each outcome to the view. Both calls share one pipeline:
 * retry a failed request twice with a 2-second wait, apply RxUtils' schedulers bound to the view,
 * deliver on the Android main thread, and subscribe with an ErrorHandleSubscriber tied to the
 * injected RxErrorHandler. onDestroy clears that handler after the base teardown.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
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
 * 派工单详情
 */
public class AllocatedDetailsPresenter extends BasePresenter<AllocatedDetailsContract.Model, AllocatedDetailsContract.View> {

    /**
     * Package-visible so the member injector can assign it after construction. Each subscriber
     * below receives it at subscribe time, so the handler in this field at that moment is the one
     * used for that request's errors.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AllocatedDetailsPresenter(AllocatedDetailsContract.Model model, AllocatedDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 一键确认
     */
    public void oneKeyCheck(Map<String, Object> params) {
        // RetryWithDelay(2, 2) resubscribes after a failure up to two more times, 2 seconds apart.
        // A request can therefore be sent three times before onError runs.
        mModel.oneKeyCheck(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse response) {
                        // The view's oneKeyCheck runs only when the server reports success. Any
                        // other response shows the server's message instead.
                        if (response.getSuccess()) {
                            mRootView.oneKeyCheck();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the RxErrorHandler first; the log
                        // line is only an extra record.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }

                });
    }

    /**
     * 获取派工详情
     */
    public void qualityAllocatedInfo(Map<String, Object> params) {
        mModel.qualityAllocatedInfo(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AllocatedDetailsEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<AllocatedDetailsEntity> response) {
                        // An unsuccessful response produces neither a view call nor a message
                        // here, unlike oneKeyCheck. Only success forwards the details data.
                        if (response.getSuccess()) {
                            mRootView.qualityAllocatedInfo(response.getData());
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
        // Base teardown runs first, then the handler reference is dropped so the destroyed
        // presenter no longer holds it.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
