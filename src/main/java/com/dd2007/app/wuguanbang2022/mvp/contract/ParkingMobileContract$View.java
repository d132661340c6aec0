package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * Parking screen callbacks.
 */
public interface ParkingMobileContract$View extends IView {
    void getMoveBoxHome(ParkingMobileEntity parkingMobileEntity);

    void queryAuthGate(ParkingMobileAuthEntity parkingAuth);

    void listParkingNames(List<ProjectEntity> projectList);

    /**
     * pileState comes with the car info.
     */
    void getGateCarInfo(ParkingMobileEntity.GateCarDTO gateCar,int pileState);

    /**
     * Asks the screen to reload.
     */
    void onRefresh();
}
