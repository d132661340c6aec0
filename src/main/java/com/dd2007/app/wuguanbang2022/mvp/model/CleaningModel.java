/*
 * Turns a caller-built parameter map into a cleaning-list request. listPatrolAppMain passes the
 * map unchanged to CleaningService and returns the Observable without subscribing, so no request
 * runs until the presenter subscribes.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CleaningService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CleaningModel extends BaseModel implements CleaningContract.Model {
    /**
     * Package-private so the injector in this package can set it after construction; null until
     * then.
     */
    Gson mGson;
    Application mApplication;

    public CleaningModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<CleaningEntity>>> listPatrolAppMain(Map<String, Object> params) {
        // Forwards to listCleanAppMain with no copy or check of the map.
        return mRepositoryManager.obtainRetrofitService(CleaningService.class).listCleanAppMain(params);
    }
}
