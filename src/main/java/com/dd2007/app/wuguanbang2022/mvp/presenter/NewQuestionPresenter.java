/*
 * Sends a request body for a one-stop report's file link through the model and hands the result to
 * the view. The request is retried on error, passed through RxUtils scheduling, observed on the
 * Android main thread, and consumed by an ErrorHandleSubscriber that routes failures to the shared
 * RxErrorHandler. The four fields are filled in after construction by
 * NewQuestionPresenter_MembersInjector, so they are still null while the constructor runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.NewQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.RequestBody;

/**
 * 一站式报事提交
 */
public class NewQuestionPresenter extends BasePresenter<NewQuestionContract.Model, NewQuestionContract.View> {
    /**
     * Package-private and non-final so the injector in this package can assign it once the object
     * exists.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NewQuestionPresenter(NewQuestionContract.Model model, NewQuestionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 一站式报事回传文件链接
     *
     * @param requestBody
     */
    public void backToFileLink(RequestBody requestBody) {
        // RetryWithDelay(2, 2) resubscribes up to two more times, two seconds apart, before an
        // error reaches onError.
        mModel.backToFileLink(requestBody)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> baseResponse) {
                        // A reply can arrive without a transport error yet report failure; then
                        // only its message is shown and the view's backToFileLink is not called.
                        if (baseResponse.getSuccess()) {
                            mRootView.backToFileLink(baseResponse.getData());
                        }else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        // Lets the RxErrorHandler process the error first, then logs it.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped only after the base teardown has run.
        this.mErrorHandler = null;
    }
}
