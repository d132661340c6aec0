/*
 * Implements DeviceDetailsContract.Model with one request: socketAnalysisAll sends its map to
 * ChargService, obtained from the repository manager, and returns that call's Observable of
 * DeviceDetailsEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class DeviceDetailsModel extends BaseModel implements DeviceDetailsContract.Model {
    /**
     * Set by DeviceDetailsModel_MembersInjector after construction, so it is null inside the
     * constructor.
     */
    Gson mGson;
    Application mApplication;

    public DeviceDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Keep the super call if cleanup is added here, so BaseModel's own teardown still runs.
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<DeviceDetailsEntity>> socketAnalysisAll(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).socketAnalysisAll(baseMap);
    }
}
