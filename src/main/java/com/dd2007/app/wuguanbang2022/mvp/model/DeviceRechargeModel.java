/*
 * Implements DeviceRechargeContract.Model with a single call, deviceAnalysisAll, which gets
 * ChargService from the repository manager and returns its Observable of DeviceRechargeEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceRechargeEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class DeviceRechargeModel extends BaseModel implements DeviceRechargeContract.Model {
    /**
     * Null until DeviceRechargeModel_MembersInjector sets it after construction.
     */
    Gson mGson;
    Application mApplication;

    public DeviceRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The request map is handed over untouched, so the caller must put in every parameter.
     */
    @Override
    public Observable<BaseResponse<DeviceRechargeEntity>> deviceAnalysisAll(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).deviceAnalysisAll(baseMap);
    }
}
