/*
 * Fetches the pending patrol list for one location through the model and sends the outcome to the
 * view. listAppPlaceWait subscribes to the model's observable after
 * RxUtils.applySchedulers(mRootView) wraps it. A successful response passes its data list to the
 * view, an unsuccessful one shows only its message, and a thrown error goes first to the injected
 * RxErrorHandler and is then logged. The error handler and the other three collaborators are
 * assigned by field injection after the constructor returns, so they are still null inside the
 * constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class WaitPatrolledLocationListPresenter extends BasePresenter<WaitPatrolledLocationListContract.Model, WaitPatrolledLocationListContract.View> {
    /**
     * Package-private so the members injector in this package can assign it; cleared again in
     * onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WaitPatrolledLocationListPresenter(WaitPatrolledLocationListContract.Model model, WaitPatrolledLocationListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取某个地点的待巡查列表
     */
    public void listAppPlaceWait(String time, String id, String status) {
        // The three strings go to the model unchanged, and there is no retry, so one failed
        // request goes straight to onError.
        mModel.listAppPlaceWait(time, id, status).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WaitPatrolledListEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WaitPatrolledListEntity>> baseBackEntity) {
                        // Only the success flag picks the branch; on failure the data is not
                        // passed on and the view gets just the message.
                        if (baseBackEntity.getSuccess()) {
                            mRootView.listAppPlaceWait(baseBackEntity.getData());
                        } else {
                            mRootView.showMessage(baseBackEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the RxErrorHandler process the error before the
                        // local log line is written.
                        super.onError(t);
                        Mlog.getInstance().e("发生意外 "+"： "+t.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and drops the presenter's reference to the error handler.
        this.mErrorHandler = null;
    }


}
