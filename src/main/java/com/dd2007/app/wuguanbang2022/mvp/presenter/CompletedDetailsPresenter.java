/*
 * Fetches the details of one finished quality plan by its id and passes the returned entity to the
 * view. The request is retried up to two times two seconds apart and observed on the main thread;
 * a set success flag routes the data to the view, otherwise the server message is shown, and
 * failures go through the injected handler and are logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CompletedDetailsPresenter extends BasePresenter<CompletedDetailsContract.Model, CompletedDetailsContract.View> {


    /**
     * Filled in by the injector after construction and used by the subscriber below; onDestroy
     * sets it back to null.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CompletedDetailsPresenter(CompletedDetailsContract.Model model, CompletedDetailsContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 详情列表
     */
    public void qualityTaskDoneQuestionInfo(String planId) {
        mModel.qualityTaskDoneQuestionInfo(planId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CompletedDetailsEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CompletedDetailsEntity> baseResponse) {
                        // A false flag shows the server message and leaves the view's details
                        // untouched.
                        if (baseResponse.getSuccess()) {
                            mRootView.qualityTaskDoneQuestionInfo(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The handler sees the error first, then it is logged.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter no longer holds it.
        this.mErrorHandler = null;
    }

}
