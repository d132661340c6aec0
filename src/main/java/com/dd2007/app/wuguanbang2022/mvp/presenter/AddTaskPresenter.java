/*
 * Saves a task through the model and loads a list of quality standards, with each call reporting
 * back to the view. Both methods use the same chain: retry the model Observable, apply
 * RxUtils.applySchedulers with the view, switch to the Android main thread, and subscribe with an
 * ErrorHandleSubscriber bound to the injected error handler. The save path shows the server
 * message when the response is unsuccessful. The standard-list path acts only when the response
 * succeeds and carries data.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AddTaskPresenter extends BasePresenter<AddTaskContract.Model, AddTaskContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    /**
     * These four fields are set by AddTaskPresenter_MembersInjector after the constructor returns.
     */
    AppManager mAppManager;

    public AddTaskPresenter(AddTaskContract.Model model, AddTaskContract.View rootView) {
        super(model, rootView);
    }


    /**
     * Retried up to two more times, two seconds apart. On success the view gets appSaveRaskMain()
     * with no data; on an unsuccessful response it gets the server message instead.
     */
    public void saveAppQuestion(Map<String, Object> params) {
        mModel.appSaveRaskMain(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess())
                            mRootView.appSaveRaskMain();
                        else
                            mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 ： " + t.toString());
                    }
                });
    }

    public void qualityStandardList(Map<String, Object> params) {
        mModel.qualityStandardList(params)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddTaskEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddTaskEntity> response) {
                        if (response.getSuccess()) {
                            // DataTool.isNotEmpty checks the data object before getRecords() is
                            // read. When it fails, or when success is false, the view receives no
                            // call and no message.
                            if (DataTool.isNotEmpty(response.getData()))
                                mRootView.qualityStandardList(response.getData().getRecords());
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
        // Releases the handler reference after BasePresenter's own teardown.
        this.mErrorHandler = null;
    }
}
