/*
 * Forwards two kinds of request to the model and reports the outcome to the view. Both methods
 * follow the same path. They pass the token and request to the model, apply the RxUtils schedulers
 * tied to the view, and subscribe with an ErrorHandleSubscriber built on mErrorHandler. If the
 * response's getSuccess is true, the result goes to the view; otherwise the view shows the
 * server's message. Transport errors reach the error handler and are also logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.RequestBody;

public class WaitPatrolledDetailsPresenter extends BasePresenter<WaitPatrolledDetailsContract.Model, WaitPatrolledDetailsContract.View> {

    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WaitPatrolledDetailsPresenter(WaitPatrolledDetailsContract.Model model, WaitPatrolledDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 在线上传任务子项信息
     */
    public void listAppPlaceWait(String token, Map<String, Object> request) {
        // The map is passed unchanged to the model's onlineUploadTaskSubInfo.
        mModel.onlineUploadTaskSubInfo(token, request).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                if (baseResponse.getSuccess()) {
                    // This branch runs only when getSuccess is true, so the view always receives
                    // true here.
                    mRootView.onlineUploadTaskSubInfo(baseResponse.getSuccess());
                } else {
                    // A response that reports failure is shown to the user through its message
                    // text instead of raising an error.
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

    public void backToFileLink(String token, RequestBody request) {
        // The request body goes to the model unchanged, and the typed response carries an
        // UploadSuccessEntity payload.
        mModel.backToFileLink(token, request).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<UploadSuccessEntity> response) {
                if (response.getSuccess()) {
                    // getData() is forwarded exactly as returned, with no null check here.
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
        // onDestroy clears the handler after BasePresenter's own cleanup; neither request method
        // should be called after this.
        this.mErrorHandler = null;
    }
}
