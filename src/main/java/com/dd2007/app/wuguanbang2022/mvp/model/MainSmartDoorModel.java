/*
 * Provides the smart-door requests through UserService rather than CommonService: listing the
 * doors for a mobile number in a project, and opening one. Each method copies its arguments into
 * the map from BaseMap and hands that map to the service, returning the service's Observable as
 * is.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainSmartDoorContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class MainSmartDoorModel extends BaseModel implements MainSmartDoorContract.Model {
    Gson mGson;
    Application mApplication;

    public MainSmartDoorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String mobile, String projectId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("mobile", mobile);
        map.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).deviceList(map);
    }

    @Override
    public Observable<BaseResponse> openDoor(String deviceId, String mobile, String ladderNum, String projectId, String recordId, int visitorRecord) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // Door identity (deviceId, ladderNum, recordId) and caller identity (mobile, projectId)
        // are sent together; a null argument is stored as a null value, since HashMap allows it.
        map.put("deviceId", deviceId);
        map.put("ladderNum", ladderNum);
        map.put("recordId", recordId);
        // visitorRecord is boxed to an Integer in the map, unlike the String entries beside it.
        map.put("visitorRecord", visitorRecord);
        map.put("mobile", mobile);
        map.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).openDoor(map);
    }
}
