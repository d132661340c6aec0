/*
 * Sends a patrol reason update through WaitPatorlledService. updatePatrolAppReason adds reason and
 * taskSubId to the map from BaseMap.getInstance().getBaseMap() and returns the service Observable
 * unsubscribed. PatrolledSuccessModel_MembersInjector sets the Gson and Application fields after
 * construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PatrolledSuccessContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.WaitPatorlledService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class PatrolledSuccessModel extends BaseModel implements PatrolledSuccessContract.Model {

    /**
     * Package-private so the injector can set it. It is null during and after construction until
     * that happens.
     */
    Gson mGson;
    Application mApplication;

    public PatrolledSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> updatePatrolAppReason(String reason, String taskSubId) {
        // The raw BaseResponse result carries no typed payload, so callers can read only the
        // wrapper itself.
        Map<String, Object> maps = BaseMap.getInstance().getBaseMap();
        maps.put("reason", reason);
        maps.put("taskSubId", taskSubId);
        return mRepositoryManager.obtainRetrofitService(WaitPatorlledService.class)
                .updatePatrolAppReason(maps);
    }
}
