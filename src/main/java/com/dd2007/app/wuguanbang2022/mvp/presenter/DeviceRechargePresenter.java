/*
 * Fetches device analysis data through the model and passes it to the view. deviceAnalysisAll
 * sends the caller's map to the model and retries a failing request. It moves the callbacks to the
 * main thread and then checks the response's success flag. Data goes to the view, a server message
 * is shown, or a transport error goes to mErrorHandler and the log.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceRechargeEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DeviceRechargePresenter extends BasePresenter<DeviceRechargeContract.Model, DeviceRechargeContract.View> {
    /**
     * DeviceRechargePresenter_MembersInjector sets this after the constructor returns, so it is
     * still null inside the constructor. Each subscriber built in deviceAnalysisAll receives it
     * for error handling.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public DeviceRechargePresenter(DeviceRechargeContract.Model model, DeviceRechargeContract.View rootView) {
        super(model, rootView);
    }

    public void deviceAnalysisAll(Map<String,Object> map) {
        // RetryWithDelay(2, 2) resubscribes a failing request up to two more times, two seconds
        // apart. A request that keeps failing therefore costs three attempts before onError runs.
        mModel.deviceAnalysisAll(map)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceRechargeEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceRechargeEntity> response) {
                        // A delivered response can still report failure. In that case only its msg
                        // is shown, and the view's deviceAnalysisAll is called only when success
                        // is set.
                        if (response.getSuccess()){
                            mRootView.deviceAnalysisAll(response.getData());
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to mErrorHandler first, and the log
                        // line adds a local trace after that.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： "+e.toString());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the base cleanup happens first. Subscribers already built
        // keep the handler they were given.
        this.mErrorHandler = null;
    }
}
