/*
 * Implements DeviceDetailsRecordContract.Model with three ChargService requests, each of which
 * fetches the service from the repository manager and returns its Observable unchanged.
 * socketUseDetails and useRecordDetails both yield DeviceDetailsRecordEntity, while
 * consumptionConsumerDetails yields a paginated list of ChargeConsumerDetailsVOSDTO.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class DeviceDetailsRecordModel extends BaseModel implements DeviceDetailsRecordContract.Model {
    /**
     * Both fields are assigned by the members injector after the constructor, so neither is usable
     * within it.
     */
    Gson mGson;
    Application mApplication;

    public DeviceDetailsRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Although socketUseDetails and useRecordDetails share a response type, they are separate
     * ChargService methods; each receives the map unchanged.
     */
    @Override
    public Observable<BaseResponse<DeviceDetailsRecordEntity>> socketUseDetails(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).socketUseDetails(baseMap);
    }

    @Override
    public Observable<BaseResponse<DeviceDetailsRecordEntity>> useRecordDetails(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).useRecordDetails(baseMap);
    }

    /**
     * Returns a page wrapper around the consumer-detail list; any paging parameters must come in
     * through the map.
     */
    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargeConsumerDetailsVOSDTO>>>> consumptionConsumerDetails(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).consumptionConsumerDetails(baseMap);
    }
}
