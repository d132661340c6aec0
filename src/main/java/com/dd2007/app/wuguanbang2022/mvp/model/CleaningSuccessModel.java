/*
 * Submits a reason for a cleaning sub-task. updateCleaningAppReason takes the map from BaseMap,
 * adds the reason and taskSubId entries, and returns CleaningService's updateCleanAppReason
 * Observable without subscribing. The Gson and Application fields are left for
 * CleaningSuccessModel_MembersInjector to fill after the constructor runs.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CleaningService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class CleaningSuccessModel extends BaseModel implements CleaningSuccessContract.Model {
    Gson mGson;
    Application mApplication;

    public CleaningSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updateCleaningAppReason(String reason, String taskSubId) {
        // Starts from whatever entries BaseMap supplies, then adds the two keys; put replaces any
        // earlier value under the same key.
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("reason", reason);
        baseMap.put("taskSubId", taskSubId);

        return mRepositoryManager.obtainRetrofitService(CleaningService.class).updateCleanAppReason(baseMap);
    }
}
