/*
 * Network model for door keys that reaches UserService through the repository manager. deviceList
 * fetches door data for a mobile number and project, queryDevicePassword looks up data by device
 * number, and openDoor sends an open request. Each method starts from BaseMap's base map, adds its
 * arguments and returns the service Observable as is.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MyKeysListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MainSmartDoorEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MyKeysListModel extends BaseModel implements MyKeysListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyKeysListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> queryDevicePassword(String deviceNumber) {
        // Only deviceNumber is added on top of the base map.
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("deviceNumber", deviceNumber);
        return mRepositoryManager.obtainRetrofitService(UserService.class).queryDevicePassword(mMap);
    }
    @Override
    public Observable<BaseResponse<MainSmartDoorEntity>> deviceList(String mobile, String projectId) {
        // mobile and projectId together select the devices. The response wraps a single
        // MainSmartDoorEntity, not a list.
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("mobile", mobile);
        mMap.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).deviceList(mMap);
    }

    @Override
    public Observable<BaseResponse> openDoor(String deviceId, String mobile, String ladderNum, String projectId, String recordId, int visitorRecord) {
        // Six entries are added under keys matching the parameter names. visitorRecord is the only
        // non-string value and is boxed to Integer when stored; ladderNum and recordId travel as
        // strings.
        Map<String, Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("deviceId", deviceId);
        mMap.put("ladderNum", ladderNum);
        mMap.put("recordId", recordId);
        mMap.put("visitorRecord", visitorRecord);
        mMap.put("mobile", mobile);
        mMap.put("projectId", projectId);
        return mRepositoryManager.obtainRetrofitService(UserService.class).openDoor(mMap);
    }
}
