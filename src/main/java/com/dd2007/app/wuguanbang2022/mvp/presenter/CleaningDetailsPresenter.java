/*
 * Presenter for a cleaning-task detail screen. One method submits the task's data through the
 * model's onlineUploadTaskSubInfo, and the other uploads a file body. Each method reports success
 * data to the view or shows the response message. Unlike CheckPresenter, neither request adds a
 * retry or an explicit observeOn; the only scheduling step is RxUtils.applySchedulers.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningDetailsContract;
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

public class CleaningDetailsPresenter extends BasePresenter<CleaningDetailsContract.Model, CleaningDetailsContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CleaningDetailsPresenter(CleaningDetailsContract.Model model, CleaningDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交清扫任务
     */
    public void listAppPlaceWait(Map<String, Object> map) {
        // The method name differs from the call, which submits the map through
        // onlineUploadTaskSubInfo. No retry is applied, so a single failure goes straight to
        // onError.
        mModel.onlineUploadTaskSubInfo(map)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // getSuccess() is always true at this point, so the view always
                            // receives true. On failure the view gets only a message and no
                            // callback.
                            mRootView.onlineUploadTaskSubInfo(response.getSuccess());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are only reported and logged here; the view gets no callback.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    /**
     * 上传文件
     */
    public void backToFileLink(RequestBody requestBody, final int type) {
        // type is not sent to the model. The subscriber captures it and hands it back to the view
        // with the upload result, so the view can match each result to the call that started it.
        mModel.backToFileLink(requestBody)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UploadSuccessEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UploadSuccessEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.backToFileLink(response.getData(), type);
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
        this.mErrorHandler = null;
    }
}
