/*
 * Declares the key list screen's contract. The Model loads a user's doors in a project, opens one
 * and looks up a device password. The View gets the door data, an open-done signal and the
 * password string.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MyKeysListContract {

    /**
     * Same door calls as the smart door contract, plus a password lookup.
     */
    interface Model extends IModel {
        /**
         * Both ids scope the request, and the result is a single MainSmartDoorEntity, not a list.
         */
        Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String projectId, String userId);

        /**
         * All five ids are Strings, so swapped positions still compile; publicType goes last as an
         * int.
         */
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

    /**
     * Key list screen callbacks.
     */
    interface View extends IView {
        void deviceList(MainSmartDoorEntity mainSmartDoorEntity);

        /**
         * Takes no arguments, unlike the smart door screen's openDoor.
         */
        void openDoor();

        /**
         * Gets the password as a plain String, since queryDevicePassword's response declares no
         * payload type.
         */
        void queryDevicePassword(String data);
    }

}
