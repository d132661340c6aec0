package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface MainSmartDoorContract$Model extends IModel {
    /**
     * Lists the doors this user can reach in the given project.
     */
    Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String projectId, String userId);

    /**
     * publicType is passed through as given; the room fields pick out the door.
     */
    Observable<BaseResponse> openDoor(String projectId, String userId, String buildingId, String unitId, String roomId, int publicType);
}
