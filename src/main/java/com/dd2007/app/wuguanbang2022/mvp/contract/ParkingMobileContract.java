/*
 * Declares the mobile parking screen's contract. The Model covers the home view, the gates a user
 * may work, opening a gate at a pile, the car park list, releasing a car by plate, and looking up
 * the car at a gate by order id; each call returns an Observable of BaseResponse. The View
 * receives the home entity, the gate permissions, the car park list, and a car's GateCarDTO with
 * its pileState, plus an onRefresh request. moveOpenGate and gateRelease have no data callback of
 * their own.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ParkingMobileContract {

    /**
     * Mobile parking calls: the home view, gate permissions, opening a gate, the car park list and
     * releasing a car.
     */
    interface Model extends IModel {
        /**
         * Takes four Strings in the order projectId, id, userId, searchValue; swapped positions
         * still compile.
         */
        Observable<BaseResponse<ParkingMobileEntity>> getMoveBoxHome(String projectId,
                                                                     String id,
                                                                     String userId,
                                                                     String searchValue);

        /**
         * Gate permissions for the project and user come back as one ParkingMobileAuthEntity, not
         * a list.
         */
        Observable<BaseResponse<ParkingMobileAuthEntity>> queryAuthGate(String projectId,
                                                                        String userId);

        /**
         * Opens a gate using the pile device id, not a gate id.
         */
        Observable<BaseResponse> moveOpenGate(String projectId,
                                              String parkingId,
                                              String pileDeviceId,
                                              String id);

        /**
         * Car parks are returned as ProjectEntity objects.
         */
        Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String projectId);


        /**
         * Lets a car through by plate number at the given gate.
         */
        Observable<BaseResponse> gateRelease(String parkingId,
                                             String userId,
                                             String plateNo,
                                             String projectId,
                                             String gateId);


        /**
         * Returns the nested GateCarDTO, not the whole entity.
         */
        Observable<BaseResponse<ParkingMobileEntity.GateCarDTO>> getGateCarInfo(String orderId,
                                                                                String userId,
                                                                                String buildingId);
    }

    /**
     * Parking screen callbacks.
     */
    interface View extends IView {
        /**
         * Takes the whole home entity, whose nested GateCarDTO type is also what getGateCarInfo
         * delivers.
         */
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

}
