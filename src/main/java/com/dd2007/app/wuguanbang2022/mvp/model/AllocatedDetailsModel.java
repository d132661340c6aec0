/*
 * Handles the allocated-details screen's calls. Both methods get QualityCheckService from the
 * repository manager, pass the caller's map to it unchanged and return the service's Observable.
 * oneKeyCheck returns a BaseResponse with no typed payload. qualityAllocatedInfo returns a
 * response that carries an AllocatedDetailsEntity.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class AllocatedDetailsModel extends BaseModel implements AllocatedDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public AllocatedDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> oneKeyCheck(Map<String, Object> map) {
        // No keys are added here, so everything the endpoint needs must already be in the caller's
        // map.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).oneKeyCheck(map);
    }

    @Override
    public Observable<BaseResponse<AllocatedDetailsEntity>> qualityAllocatedInfo(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityAllocatedInfo(map);
    }
}
