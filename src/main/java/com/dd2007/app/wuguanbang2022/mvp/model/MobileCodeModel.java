/*
 * Network model that turns a gate id, parking id, project id and refresh value into one request
 * map. It passes that map to ParkingService.refreshCollectionQr through the repository manager and
 * returns the call's Observable of the base response unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MobileCodeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ParkingService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MobileCodeModel extends BaseModel implements MobileCodeContract.Model {
    /**
     * These two fields are set by MobileCodeModel_MembersInjector after construction, so they are
     * still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MobileCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> refreshCollectionQr(String gateId, String parkingId, String projectId, String refresh) {
        // Starts from the map that BaseMap's getBaseMap returns and adds the four arguments under
        // keys matching their names. All four, including refresh, are sent as strings.
        Map<String, Object> hashMap= BaseMap.getInstance().getBaseMap();
        hashMap.put("gateId", gateId);
        hashMap.put("parkingId", parkingId);
        hashMap.put("projectId", projectId);
        hashMap.put("refresh", refresh);
        return mRepositoryManager.obtainRetrofitService(ParkingService.class).refreshCollectionQr(hashMap);
    }
}
