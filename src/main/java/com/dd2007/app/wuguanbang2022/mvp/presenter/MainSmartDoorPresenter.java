/*
 * Loads the door-access device list for a project and sends open-door commands. Each goes through
 * the model, RxUtils.applySchedulers and an ErrorHandleSubscriber that reports back to
 * MainSmartDoorContract.View. Unlike MainPresenter, these calls have no retryWhen, so a failed
 * open request is attempted once. The view receives an openDoor result, true or false, both on a
 * response and on an error.
 */
package com.dd2007.app.wuguanbang2022.mvp.presenter;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.utils.RxUtils;
import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.rwl.utilstool.Mlog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MainSmartDoorPresenter extends BasePresenter<MainSmartDoorContract.Model, MainSmartDoorContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MainSmartDoorPresenter(MainSmartDoorContract.Model model, MainSmartDoorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备列表
     *
     * @param projectId
     */
    public void deviceList(String params, String projectId, int pos) {
        // pos is not sent to the model; it is only passed back to the view together with the data
        // and projectId.
        mModel.deviceList(params, projectId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MainSmartDoorEntity>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<MainSmartDoorEntity> response) {
                        if (response.getSuccess()) {
                            mRootView.deviceList(response.getData(), projectId, pos);
                        } else {
                            mRootView.showMessage(response.getMsg());
                            // After the message is shown, the view is also called with null data,
                            // an empty projectId and position 0, so its deviceList must accept a
                            // null entity.
                            mRootView.deviceList(null, "", 0);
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
     * 开门
     *
     * @param projectId
     * @param doorMachineId 门禁机id
     * @param userId        登录人id
     * @param hubId         门禁Id
     */
    public void openDoor(String params, String projectId, String doorMachineId, String userId, String hubId, int type) {
        mModel.openDoor(params, projectId, doorMachineId, userId, hubId, type)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is shown whether or not the door opened, and the success
                        // flag alone decides the boolean handed to the view.
                        mRootView.showMessage(response.getMsg());
                        mRootView.openDoor(response.getSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also produce openDoor(false), so the view gets a result on
                        // failure as well as the handler's own error processing.
                        mRootView.openDoor(false);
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
