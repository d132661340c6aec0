/*
 * Sends a reason for a cleaning record. updateCleaningAppReason passes the id and reason text to
 * the model and runs the call through RxUtils.applySchedulers bound to the view. On a successful
 * response it tells the view; otherwise it shows the server's message.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CleaningSuccessPresenter extends BasePresenter<CleaningSuccessContract.Model, CleaningSuccessContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CleaningSuccessPresenter(CleaningSuccessContract.Model model, CleaningSuccessContract.View rootView) {
        super(model, rootView);
    }


    public void updateCleaningAppReason(String id, String reason) {

        mModel.updateCleaningAppReason(id, reason).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getSuccess()) {
                    // The flag passed on is the one just tested, so the view receives true on this
                    // path.
                    mRootView.updateCleaningAppReason(response.getSuccess());
                } else {
                    mRootView.showMessage(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable t) {
                // Unlike the list presenter, no refresh state is ended here; the error goes to the
                // injected handler and is then logged.
                super.onError(t);
                Mlog.getInstance().e("发生意外 ： " + t.toString());

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscribers created earlier keep the handler they were built with.
        this.mErrorHandler = null;
    }
}
