/*
 * Loads and saves the user's app menu through the CommonService Retrofit interface. Each request
 * method starts from BaseMap's base query map, adds its own keys and returns the service
 * Observable unchanged, leaving subscription to the caller. The variants differ in which of
 * clientType, parentId, versionNum and menuIds they add, so each map must match what its endpoint
 * expects.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppCode;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.Work721Entity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class WorkModel extends BaseModel implements WorkContract.Model {
    /**
     * WorkModel_MembersInjector sets this field and mApplication after construction, so neither is
     * available inside the constructor.
     */
    Gson mGson;
    Application mApplication;

    public WorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //请求 APP菜单(老)
    @Override
    public Observable<BaseResponse> appTree() {
        //基础参数
        Map queryParams = BaseMap.getInstance().getBaseMap();
        // The older menu request sends only the base keys plus clientType from AppCode.
        queryParams.put("clientType", AppCode.CLIENT_TYPE);
        Observable<BaseResponse> listObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class).appTree(queryParams);
        return listObservable;
    }

    // 新的获取App菜单的请求
    @Override
    public Observable<BaseResponse<Work721Entity>> newAppTree(String parentId) {
        //基础参数
        Map queryParams = BaseMap.getInstance().getBaseMap();
        // parentId is forwarded unchecked, together with the same clientType used by appTree.
        queryParams.put("parentId", parentId);
        queryParams.put("clientType", AppCode.CLIENT_TYPE);
        Observable<BaseResponse<Work721Entity>> listObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class).newAppTree(queryParams);
        return listObservable;
    }

    /**
     * Menu request keyed by a versionNum from the caller. Unlike the other requests here it adds
     * no clientType, only the base keys and versionNum.
     */
    @Override
    public Observable<BaseResponse<Work721Entity>> newAppTree1_3(String versionNum) {
        //基础参数
        Map queryParams = BaseMap.getInstance().getBaseMap();
        queryParams.put("versionNum", versionNum);
        Observable<BaseResponse<Work721Entity>> listObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class).newAppTree1_3(queryParams);
        return listObservable;
    }

    // 提交App列表
    @Override
    public Observable<BaseResponse> submitUserMenu(String menuIds) {
        //基础参数
        Map queryParams = BaseMap.getInstance().getBaseMap();
        // menuIds is sent as one string, exactly as the caller joined it; this model neither
        // splits nor checks it.
        queryParams.put("menuIds", menuIds);
        queryParams.put("clientType", AppCode.CLIENT_TYPE);
        Observable<BaseResponse> listObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class).submitUserMenu(queryParams);
        return listObservable;
    }

    /**
     * Sends the same keys as submitUserMenu plus a versionNum. That value is read from the
     * MyApplication singleton at call time instead of being passed in by the caller.
     */
    @Override
    public Observable<BaseResponse> submitDdyAppUserMenu(String menuIds) {
        //基础参数
        Map queryParams = BaseMap.getInstance().getBaseMap();
        queryParams.put("menuIds", menuIds);
        queryParams.put("clientType", AppCode.CLIENT_TYPE);
        queryParams.put("versionNum", MyApplication.getInstance().getVersionNum());
        Observable<BaseResponse> listObservable = mRepositoryManager
                .obtainRetrofitService(CommonService.class).submitDdyAppUserMenu(queryParams);
        return listObservable;
    }
}
