/*
 * Groups the main screen's requests to CommonService: the user's project list, user info, user
 * login by id, a version check and a media upload. Methods that take separate arguments pack them
 * into the map from BaseMap before calling the service, while the rest forward their arguments
 * directly. None of them add operators to the returned Observable, so the caller handles threading
 * and errors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MainContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UpdateEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class MainModel extends BaseModel implements MainContract.Model {
    Gson mGson;
    Application mApplication;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 查询用户所项目列表
     */
    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> queryProjectbyUserSort(Map<String, Object> map) {
        // Calls the service's listPatrolAppProduct endpoint with the caller's map unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listPatrolAppProduct(map);

    }

    @Override
    public Observable<BaseResponse<UserEntity>> queryUser(String version) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).userInfo();
    }

    @Override
    public Observable<BaseResponse<UserEntity>> userLogin(String appUserId) {
        // Only appUserId is added on top of the entries BaseMap provides.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("appUserId", appUserId);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).userLogin(map);
    }

    @Override
    public Observable<BaseResponse<UpdateEntity>> checkVersion(String systemType, String version, String appId, String versionCode) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("systemType", systemType);
        map.put("version", version);
        map.put("appId", appId);
        // All four values go in as strings, versionCode included, exactly as the caller formats
        // them.
        map.put("versionCode", versionCode);

        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkVersion(map);
    }

    @Override
    public Observable<BaseResponse> takeMedia(String mediaOssKey, RequestBody file) {
        // mediaOssKey and the file body reach takeMedia as separate arguments, and the result is
        // an untyped BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).takeMedia(mediaOssKey, file);
    }
}
