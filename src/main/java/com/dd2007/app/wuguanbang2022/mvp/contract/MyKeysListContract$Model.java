package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Same door calls as the smart door contract, plus a password lookup.
 */
public interface MyKeysListContract$Model extends IModel {
    Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String projectId, String userId);

    Observable<BaseResponse> openDoor(String projectId,
                                      String userId,
                                      String buildingId,
                                      String unitId,
                                      String roomId,
                                      int publicType);
    /**
     * Looks up a door password by device id; the result goes to the view's queryDevicePassword.
     */
    Observable<BaseResponse> queryDevicePassword(String deviceId);
}
