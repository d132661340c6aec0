/*
 * Turns parking-gate actions into ParkingService requests. Each method takes the map returned by
 * BaseMap.getInstance().getBaseMap(), adds its own parameters under fixed key strings and passes
 * that map to the same-named service method. It returns the resulting Observable without
 * subscribing, so the caller controls when the request runs, on which thread, and how errors are
 * handled. The mGson and mApplication fields are not set by the constructor;
 * ParkingMobileModel_MembersInjector assigns them afterwards.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ParkingMobileContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileAuthEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.rwl.utilstool.DataTool;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ParkingMobileModel extends BaseModel implements ParkingMobileContract.Model {

    /**
     * Package-private so the injector in this package can assign it. It stays null unless
     * something sets it after construction.
     */
    Gson mGson;
    Application mApplication;

    public ParkingMobileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Adds nothing beyond BaseModel's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> listParkingNames(String projectId) {
        // The key strings put here are handed unchanged to ParkingService, so renaming one changes
        // what the service method receives.
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .listParkingNames(maps);
    }

    @Override
    public Observable<BaseResponse<ParkingMobileAuthEntity>> queryAuthGate(String parkingId, String projectId) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("parkingId", parkingId);
        maps.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .queryAuthGate(maps);
    }

    @Override
    public Observable<BaseResponse<ParkingMobileEntity>> getMoveBoxHome(String inGateId, String outGateId, String parkingId, String projectId) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        // Both gate ids are stored as the value DataTool.isNotStringEmpty returns for them. In
        // contrast, parkingId and projectId below are put exactly as received.
        maps.put("inGateId", DataTool.isNotStringEmpty(inGateId));
        maps.put("outGateId", DataTool.isNotStringEmpty(outGateId));
        maps.put("parkingId", parkingId);
        maps.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .getMoveBoxHome(maps);
    }

    @Override
    public Observable<BaseResponse<ParkingMobileEntity.GateCarDTO>> getGateCarInfo(String gateId, String parkingId, String projectId) {
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("gateId", gateId);
        maps.put("parkingId", parkingId);
        maps.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .getGateCarInfo(maps);
    }

    @Override
    public Observable<BaseResponse> moveOpenGate(String gateId, String parkingId, String projectId, String status) {
        // Returns a raw BaseResponse, so callers get only the wrapper and no typed payload. status
        // is forwarded as the caller's String without any check.
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("gateId", gateId);
        maps.put("parkingId", parkingId);
        maps.put("projectId", projectId);
        maps.put("status", status);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .moveOpenGate(maps);
    }

    @Override
    public  Observable<BaseResponse> gateRelease(String carNumber, String gateId, String parkingId, String projectId,
                                                       String type){
        // Sends five caller values under their own keys on top of the base map. Like moveOpenGate,
        // the result is an untyped BaseResponse.
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("carNumber", carNumber);
        maps.put("gateId", gateId);
        maps.put("parkingId", parkingId);
        maps.put("projectId", projectId);
        maps.put("type", type);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class)
                .gateRelease(maps);
    }
}
