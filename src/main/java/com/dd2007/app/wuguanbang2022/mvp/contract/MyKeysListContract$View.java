package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.jess.arms.mvp.IView;

/**
 * Key list screen callbacks.
 */
public interface MyKeysListContract$View extends IView {
    void deviceList(MainSmartDoorEntity mainSmartDoorEntity);

    /**
     * Takes no arguments, unlike the smart door screen's openDoor.
     */
    void openDoor();

    void queryDevicePassword(String data);
}
