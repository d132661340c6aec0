/*
 * Fetches the details of one task by id through the model and shows them on
 * MissionDetailsContract.View, or shows the server message when the response reports failure.
 * Failed calls are retried before the result reaches an ErrorHandleSubscriber that uses the
 * injected error handler, which onDestroy later releases.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MissionDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionDetailsEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MissionDetailsPresenter extends BasePresenter<MissionDetailsContract.Model, MissionDetailsContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MissionDetailsPresenter(MissionDetailsContract.Model model, MissionDetailsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取任务详情
     *
     * @param id  任务id
     */
    public void infoDoneQuality(String id) {
        // The retry is placed before compose, so up to two retries, two seconds apart, rerun only
        // the model request.
        mModel.infoDoneQuality(id)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MissionDetailsEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MissionDetailsEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.infoDoneQuality(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // super.onError keeps the error handler's processing; the log line is
                        // extra.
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
