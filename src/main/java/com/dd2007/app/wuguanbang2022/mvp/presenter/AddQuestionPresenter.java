/*
 * Sends question data and uploaded files through the model and reports each outcome back to the
 * view. Both request methods use the same chain: the model's Observable is retried, passed through
 * RxUtils.applySchedulers with the view, observed on the Android main thread, then subscribed with
 * an ErrorHandleSubscriber that branches on the response's success flag. On success the view gets
 * the result callback; otherwise it shows the server message. Transport errors go to the injected
 * error handler and to the log.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddQuestionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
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

public class AddQuestionPresenter extends BasePresenter<AddQuestionContract.Model, AddQuestionContract.View> {
    /**
     * Filled in by AddQuestionPresenter_MembersInjector after construction, so it is still null
     * inside the constructor. Each request passes its current value to a new subscriber at
     * subscribe time.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public AddQuestionPresenter(AddQuestionContract.Model model, AddQuestionContract.View rootView) {
        super(model, rootView);
    }


    /**
     * RetryWithDelay(2, 2) resubscribes to a failed call up to two times, two seconds apart,
     * before the error reaches onError; a save that succeeds gives the view only a signal, not
     * data.
     */
    public void saveQuestion(Map<String, Object> params) {
        mModel.saveQuestion(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.saveQuestion();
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

    public void backToFileLink(RequestBody uploadFile) {
        mModel.backToFileLink(uploadFile)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            // Passes only the data part of the response, the uploaded file's
                            // entity, to the view.
                            mRootView.backToFileLink(response.getData());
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
        // Drops the handler reference after the base class has finished its own teardown.
        this.mErrorHandler = null;
    }
}
