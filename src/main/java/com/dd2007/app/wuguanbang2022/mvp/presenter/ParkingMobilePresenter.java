/*
 * Drives the mobile gate parking screen. Each public method takes an Observable from the model,
 * retries it with RetryWithDelay(2, 2), applies RxUtils.applySchedulers(mRootView) and subscribes
 * with an ErrorHandleSubscriber built on mErrorHandler. Each subscriber then passes results to the
 * matching view callback. The lookup methods listParkingNames, queryAuthGate and getMoveBoxHome
 * give the view getData() on success, and on failure show getMsg() and then pass null. The gate
 * actions only show the server message. The fields are filled by
 * ParkingMobilePresenter_MembersInjector after construction, so a request can only start once that
 * has run, and it should not start after onDestroy.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ParkingMobilePresenter extends BasePresenter<ParkingMobileContract.Model, ParkingMobileContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber in this class. It is assigned by the injector after
     * the constructor and set to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Assigned by ParkingMobilePresenter_MembersInjector together with mErrorHandler.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Only hands model and view to BasePresenter, which exposes them as mModel and mRootView. The
     * four fields stay null until field injection runs.
     */
    public ParkingMobilePresenter(ParkingMobileContract.Model model, ParkingMobileContract.View rootView) {
        super(model, rootView);
    }


    /**
     * 小区名称
     */

    public void listParkingNames(String parkingName) {
        // When projectShow() is true the method returns at once, so no request is made and the
        // view gets no listParkingNames callback at all, not even null.
        if (GoToPath.getInstance().projectShow()) {
            return;
        }
        // RetryWithDelay(2, 2) resubscribes to the model call up to two more times, two seconds
        // apart, before an error reaches onError.
        mModel.listParkingNames(parkingName)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ProjectEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ProjectEntity>> response) {
                        // A failed response still ends with listParkingNames(null) after the
                        // message, so the view can treat null as "no list".
                        if (response.getSuccess()) {
                            mRootView.listParkingNames(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.listParkingNames(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError passes the error to mErrorHandler first. After that the
                        // error is only logged, and the view gets no null callback on this path.
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());

                    }
                });

    }

    /**
     * 手机号的车辆信息
     */

    public void queryAuthGate(String parkingId, String phone) {
        // Same chain as listParkingNames but without the projectShow guard, so the model is always
        // called.
        mModel.queryAuthGate(parkingId, phone)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingMobileAuthEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingMobileAuthEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.queryAuthGate(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.queryAuthGate(null);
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
     * 移动道闸首页---设备信息
     */

    public void getMoveBoxHome(String parkingId, String noticeId, String unitId, String userType) {
        mModel.getMoveBoxHome(parkingId, noticeId, unitId, userType)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingMobileEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingMobileEntity> response) {
                        // Called before the success check, so the refresh state ends on both
                        // success and failure responses. onError calls it as well, so every
                        // outcome stops the refresh.
                        mRootView.onRefreshing();
                        if (response.getSuccess()) {
                            mRootView.getMoveBoxHome(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.getMoveBoxHome(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                        mRootView.onRefreshing();
                    }
                });

    }

    /**
     * GateCar用户车辆id
     */

    public void getGateCarInfo(String parkingId, String gateCarId, String gateId, int position) {
        // position is not sent to the model. The subscriber captures it and passes it back with
        // the data, so the view can update the matching item.
        mModel.getGateCarInfo(parkingId, gateCarId, gateId)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ParkingMobileEntity.GateCarDTO>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ParkingMobileEntity.GateCarDTO> response) {
                        if (response.getSuccess()) {
                            mRootView.getGateCarInfo(response.getData(), position);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.getMoveBoxHome(null);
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
     * 移动道闸远程开门
     */

    public void moveOpenGate(String gateCarId, String gateId, String gateCarCode, String carNoList) {
        // The server message is shown whether getSuccess() is true or false, and no reload
        // follows, unlike gateRelease.
        mModel.moveOpenGate(gateCarId, gateId, gateCarCode, carNoList)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.showMessage(response.getMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Mlog.getInstance().e("发生意外 ： " + e.toString());

                    }
                });
    }

    /**
     * @id 道闸id
     * @gateCarId 出入口id
     * @appUserId 当前登录用户id
     * @gateCarCode 车辆id
     */
    public void gateRelease(String id, String gateCarId, String appUserId, String gateCarCode, String carNoList) {
        mModel.gateRelease(id, gateCarId, appUserId, gateCarCode, carNoList)
                .retryWhen(new RetryWithDelay(2, 2))
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is shown whatever the success flag says.
                        mRootView.showMessage(response.getMsg());
                        // The view is asked to reload after any response, and again in onError, so
                        // the screen is refreshed after every outcome of the release.
                        mRootView.onRefresh();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onRefresh();
                        Mlog.getInstance().e("发生意外 ： " + e.toString());
                    }
                });

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the error handler reference is dropped.
        super.onDestroy();
        this.mErrorHandler = null;
    }
}
