/*
 * Loads the list of locations waiting for patrol from a parameter map and reports both the data
 * and the end of the refresh to the view. listPatrolAppMain puts a retry before the scheduler
 * transform, so a failing request is resubscribed at the model level, and the view sees only the
 * final outcome. With RetryWithDelay(2, 2) from RxErrorHandler, a request that keeps failing is
 * tried up to two more times with two seconds between tries, three attempts in all, before onError
 * runs. Both onNext and onError call onRefreshing, so the refresh ends either way.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WaitPatrolledPresenter extends BasePresenter<WaitPatrolledContract.Model, WaitPatrolledContract.View> {
    /**
     * Package-private so the members injector can set it; passed to each new subscriber and nulled
     * in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public WaitPatrolledPresenter(WaitPatrolledContract.Model model, WaitPatrolledContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 获取待巡查地点列表
     */
    public void listPatrolAppMain(Map<String, Object> parmsMap) {
        // The map is forwarded as is; which keys it needs is decided by the model's request.
        mModel.listPatrolAppMain(parmsMap)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<WaitPatrolledEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<WaitPatrolledEntity>> baseBackEntity) {
                        // Refreshing ends on any delivered response, success or not; an error
                        // that reaches onError ends it there.
                        mRootView.onRefreshing();
                        // Any delivered response stops the refresh first, then only a true success
                        // flag passes the list on.
                        if (baseBackEntity.getSuccess()) {
                            mRootView.listPatrolAppMain(baseBackEntity.getData());
                        } else {
                            mRootView.showMessage(baseBackEntity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Placed after super.onError so the refresh indicator stops even when
                        // every retry has failed.
                        mRootView.onRefreshing();
                        Mlog.getInstance().e("发生意外 "+"： "+t.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the handler reference after the base teardown has run.
        this.mErrorHandler = null;
    }


}
