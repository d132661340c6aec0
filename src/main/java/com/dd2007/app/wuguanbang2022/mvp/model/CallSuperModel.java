/*
 * Turns call-handling actions into requests on CommonService, which it fetches from BaseModel's
 * repository manager on each call. Each method returns the service's Observable unchanged, so
 * subscribing, threading and error handling are left to the caller. transform and
 * getCallLadderData start from the map that BaseMap.getInstance().getBaseMap() returns and add
 * their own keys, while openDoor sends the caller's map as given.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CallSuperContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LadderControlEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CallSuperModel extends BaseModel implements CallSuperContract.Model {
    Gson mGson;
    Application mApplication;

    public CallSuperModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Puts the five arguments under keys of the same names, so any key of those names already in
     * the base map is overwritten.
     */
    @Override
    public Observable<BaseResponse> transform(String recordId, String callState, String clientId, String action, String mobile) {
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("recordId", recordId);
        baseMap.put("callState", callState);
        baseMap.put("clientId", clientId);
        baseMap.put("action", action);
        baseMap.put("mobile", mobile);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).transform(baseMap);
    }


    /**
     * No base parameters are added here; the caller must build the whole map.
     */
    @Override
    public Observable<BaseResponse> openDoor(Map<String,Object> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).openDoor(map);
    }

    /**
     * Adds deviceId to the base map; the reply carries a list of LadderControlEntity.
     */
    @Override
    public Observable<BaseResponse<List<LadderControlEntity>>> getCallLadderData(String deviceId) {
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("deviceId", deviceId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCallLadderData(map);
    }
}
