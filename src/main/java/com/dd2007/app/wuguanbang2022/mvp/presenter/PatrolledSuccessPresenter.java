/*
 * Sends a patrol reply. updatePatrolAppReason passes an id and reason text to the model, retries
 * up to twice, applies the RxUtils schedulers and subscribes with an ErrorHandleSubscriber. A
 * successful response triggers the view's updatePatrolAppReason callback; a failed one shows the
 * server message. Fields are assigned by PatrolledSuccessPresenter_MembersInjector after
 * construction, and mErrorHandler is cleared in onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class PatrolledSuccessPresenter extends BasePresenter<PatrolledSuccessContract.Model, PatrolledSuccessContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public PatrolledSuccessPresenter(PatrolledSuccessContract.Model model, PatrolledSuccessContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 巡逻回复
     */

    public void updatePatrolAppReason(String id, String patrolReason) {
        mModel.updatePatrolAppReason(id, patrolReason)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // getSuccess() is passed straight through inside the true branch, so the
                        // view callback only ever receives true. A failed response produces just
                        // the message.
                        if (response.getSuccess()) {
                            mRootView.updatePatrolAppReason(response.getSuccess());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the retries, errors go to mErrorHandler and the log only, and no
                        // view callback signals the failure.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown, so mErrorHandler is null only once the presenter is being
        // destroyed.
        this.mErrorHandler = null;
    }
}
