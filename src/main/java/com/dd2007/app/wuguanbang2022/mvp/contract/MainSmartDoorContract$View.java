package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IView;

/**
 * Door screen callbacks.
 */
public interface MainSmartDoorContract$View extends IView {
    /**
     * The message and publicType are passed along with the device list.
     */
    void deviceList(MainSmartDoorEntity mainSmartDoorEntity, String msg, int publicType);

    void openDoor(boolean isSuccess);
}
