/*
 * Declares the smart door screen: the Model lists a user's doors in a project and opens one chosen
 * by building, unit and room. The View gets either the door list with a message and publicType, or
 * a success flag.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainSmartDoorContract {

    /**
     * Both calls take the project and user ids as strings.
     */
    interface Model extends IModel {
        /**
         * Lists the doors this user can reach in the given project.
         */
        Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String projectId, String userId);

        /**
         * publicType is passed through as given; the room fields pick out the door.
         */
        Observable<BaseResponse> openDoor(String projectId, String userId, String buildingId, String unitId, String roomId, int publicType);
    }

    /**
     * Door screen callbacks.
     */
    interface View extends IView {
        /**
         * The message and publicType are passed along with the device list.
         */
        void deviceList(MainSmartDoorEntity mainSmartDoorEntity, String msg, int publicType);

        /**
         * Receives only a success flag.
         */
        void openDoor(boolean isSuccess);
    }

}
