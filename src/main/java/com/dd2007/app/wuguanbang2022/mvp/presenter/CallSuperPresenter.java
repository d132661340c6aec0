/*
 * Presenter that sends three requests through its model and reports the results to the view. The
 * first is a transform request carrying the Urgent value, call state and remark plus the current
 * user's id and phone. The second opens a door from a parameter map, and the third loads
 * ladder-control entries for a project. Each request uses the same pipeline: retry,
 * RxUtils.applySchedulers, delivery on the Android main thread, then a split on the response's
 * success flag into either a view callback or a message. Stream errors go to the injected
 * RxErrorHandler and are also logged.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@SuppressWarnings("InnerClassMayBeStatic")
public class CallSuperPresenter extends BasePresenter<CallSuperContract.Model, CallSuperContract.View> {
    /**
     * Filled after construction by the members injector, not by the constructor; every subscriber
     * below is built from it.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public CallSuperPresenter(CallSuperContract.Model model, CallSuperContract.View rootView) {
        super(model, rootView);
    }

    public void transform(String Urgent, final String callState, String remark) {
        // AppInfo.getUserEntity() must return a user here. The id comes from this local, while the
        // phone comes from a second call to the same method.
        UserEntity userEntity = AppInfo.getUserEntity();
        // RetryWithDelay(2, 2) re-subscribes after a failure up to two more times, two seconds
        // apart. A request therefore reaches onError only after three failed attempts.
        mModel.transform(Urgent, callState, userEntity.getUserId(), remark, AppInfo.getUserEntity().getPhone())
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            // callState is captured, which is why the parameter is final, and
                            // handed back so the view receives the state it asked for together
                            // with the response.
                            mRootView.transform(response, callState);
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base class passes the error on to the RxErrorHandler; the log line
                        // is added after that and does not replace it.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    public void openDoor(Map<String, Object> map){

        // The map goes to the model as given; its keys are chosen by the caller.
        mModel.openDoor(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getSuccess()) {
                            mRootView.openDoor(response);
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    public void getCallLadderData(String projectId){
        mModel.getCallLadderData(projectId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LadderControlEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LadderControlEntity>> response) {
                        if (response.getSuccess()) {
                            // The view receives only the payload list, not the wrapper, so the
                            // server message is not shown on success.
                            mRootView.getCallLadderData(response.getData());
                        } else mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }
    /**
     * The base teardown runs first, then the presenter drops its reference to the error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
