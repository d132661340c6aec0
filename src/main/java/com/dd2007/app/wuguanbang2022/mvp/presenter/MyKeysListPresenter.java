/*
 * Serves a keys screen: it loads the smart-door device list for a user and customer, sends an
 * open-door request, and looks up a device password, passing each outcome to the contract view.
 * Each call takes an Observable from the model, applies the RxUtils scheduler transformer, and
 * subscribes an ErrorHandleSubscriber built from the injected handler; its onError also logs the
 * exception. Only the password lookup is retried and explicitly observed on the Android main
 * thread.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyKeysListPresenter extends BasePresenter<MyKeysListContract.Model, MyKeysListContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyKeysListPresenter(MyKeysListContract.Model model, MyKeysListContract.View rootView) {
        super(model, rootView);
    }

    public void deviceList(String userId, String customerId) {
        mModel.deviceList(userId, customerId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainSmartDoorEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MainSmartDoorEntity> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            mRootView.deviceList(baseResponse.getData());
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                            // On a failed response the view gets null right after the message, so
                            // the view's deviceList must accept null.
                            mRootView.deviceList(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }

    public void openDoor(boolean iotDoor, String userId, String deviceDoorId, String customerId, String shortNumber, String token, int btAndroid) {
        mModel.openDoor(userId, deviceDoorId, customerId, shortNumber, token, btAndroid)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // The server message is shown for every response, and openDoor() is called
                        // on success and on failure alike, so the callback itself carries no
                        // success flag.
                        mRootView.showMessage(baseResponse.getMsg());
                        if (baseResponse.getSuccess()) {
                            mRootView.openDoor();
                        } else {
                            mRootView.openDoor();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }


    /**
     * 查询设备密码
     */
    public void queryDevicePassword(String deviceId) {
        mModel.queryDevicePassword(deviceId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // String.valueOf turns a null payload into the text "null".
                            mRootView.queryDevicePassword(String.valueOf(baseResponse.getData()));
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; request methods called after this would build their
        // subscribers with a null handler.
        this.mErrorHandler = null;
    }
}
