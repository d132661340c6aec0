/*
 * Wraps the user-related network calls of CommonService: user info, user menu, changing the user's
 * sex, the unread message count and the version check. Each method gets the CommonService Retrofit
 * interface from the repository manager inherited from BaseModel and returns that service's
 * Observable unchanged, so subscribing and threading are left to the caller. Methods that send
 * parameters start from the map returned by BaseMap.getInstance().getBaseMap() and add their own
 * keys to it. UserModel_MembersInjector assigns mGson and mApplication after the constructor runs,
 * and no method here reads them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.UserContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordStatisticsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class UserModel extends BaseModel implements UserContract.Model {
    /**
     * Both fields are package-private so UserModel_MembersInjector can assign them; they stay null
     * until it does.
     */
    Gson mGson;
    Application mApplication;


    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userInfo() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userInfo();
    }

    @Override
    public Observable<BaseResponse> appGetUserMenu() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appGetUserMenu();
    }

    @Override
    public Observable<BaseResponse> updateSex(String sex, String userId) {
        // Map.put replaces an entry that already has the same key, so sex and userId win over any
        // same-named base entry.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("sex", sex);
        map.put("userId", userId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateSex(map);
    }

    @Override
    public Observable<BaseResponse<RecordStatisticsEntity>> getNoReadNum() {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // These three values are fixed, so every call sends isConsult 0 and the same two strings,
        // and callers cannot change them.
        map.put("isConsult", 0);
        map.put("passagewayTypeCode", "app_ddy");
        map.put("clientType", "dianduyun_app");
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNoReadNumMsg(map);
    }

    @Override
    public Observable<BaseResponse<UpdateEntity>> checkVersion(String systemType, String version, String appId, String versionCode) {
        // All four arguments go into the map as given, with no format or range check here.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("systemType", systemType);
        map.put("version", version);
        map.put("appId", appId);
        map.put("versionCode", versionCode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(map);
    }


}
