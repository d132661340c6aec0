/*
 * Requests a list of entities for a task id and sends an update map through the model, passing the
 * results to the view. Both requests share one chain: delayed retries, the RxUtils scheduler
 * transformer, delivery on the main thread, and an ErrorHandleSubscriber bound to the injected
 * RxErrorHandler. The members injector sets that handler after construction, and onDestroy clears
 * it.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardEntity;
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

public class VerificationStandardPresenter extends BasePresenter<VerificationStandardContract.Model, VerificationStandardContract.View> {

    /**
     * Read whenever a request subscribes, so it must be injected before listIsStandard or
     * updateIsStandard is called.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public VerificationStandardPresenter(VerificationStandardContract.Model model, VerificationStandardContract.View rootView) {
        super(model, rootView);
    }

    public void listIsStandard(String taskId) {
        // RetryWithDelay(2, 2) retries a failed load up to twice, two seconds apart; only an error
        // that outlasts those retries reaches onError.
        mModel.listIsStandard(taskId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VerificationStandardEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VerificationStandardEntity>> response) {
                        // On a failed response the view still gets listIsStandard, with null
                        // instead of a list, and then the message; an empty list from a successful
                        // response is passed on as it is.
                        if (response.getSuccess()) {
                            mRootView.listIsStandard(response.getData());
                        } else {
                            mRootView.listIsStandard(null);
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to the RxErrorHandler first, then its text is logged with
                        // a fixed prefix; in this path the view gets no listIsStandard call.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    public void updateIsStandard(Map<String, Object> map) {
        mModel.updateIsStandard(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // A successful update closes the screen; a failed one keeps it open
                            // and shows the response message.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
