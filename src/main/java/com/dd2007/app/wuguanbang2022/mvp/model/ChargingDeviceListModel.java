/*
 * Forwards charging-device requests to ChargService, which it fetches from BaseModel's repository
 * manager on each call, and returns the service's Observables unchanged. Each of the five methods
 * sends the caller's map exactly as given and adds no base parameters, so the caller builds every
 * key the request needs.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingDeviceListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingPowerEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChargingDeviceListModel extends BaseModel implements ChargingDeviceListContract.Model {
    Gson mGson;
    Application mApplication;

    public ChargingDeviceListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * queryDeviceState and queryDeviceOpenElectricCache each return a single
     * ChargingDeviceListEntity for the given map, not a list.
     */
    @Override
    public Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceState(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryDeviceState(map);
    }

    @Override
    public Observable<BaseResponse<ChargingDeviceListEntity>> queryDeviceOpenElectricCache(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryDeviceOpenElectricCache(map);
    }

    /**
     * openElectric and closeElectric reply with a bare BaseResponse that carries no typed data.
     */
    @Override
    public Observable<BaseResponse> openElectric(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).openElectric(map);
    }

    @Override
    public Observable<BaseResponse> closeElectric(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).closeElectric(map);
    }

    /**
     * Of the five methods, this is the only one whose data is a list, here of ChargingPowerEntity.
     */
    @Override
    public Observable<BaseResponse<List<ChargingPowerEntity>>> queryChargingPower(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryChargingPower(map);
    }
}
