/*
 * Builds the network requests for device binding: checking a device's authorisation by MAC,
 * updating a device, loading groups, estate-tree levels, floors and the user's role list. Each
 * method fills a parameter map and returns the matching CommonService Retrofit observable, which
 * sends nothing until a caller subscribes. Most methods start from the map returned by BaseMap and
 * add their own keys. checkDeviceAuth and updateDevice read the project id from AppInfo when they
 * are called, while the tree and group lookups take it as an argument. Gson and Application are
 * set after construction by the member injector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingRoleListByUserEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IdNameEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * 门禁绑定model
 *
 */
public class AccessBindingModel extends BaseModel implements AccessBindingContract.Model {
    /**
     * Set by AccessBindingModel_MembersInjector only after the constructor returns, so both fields
     * are still null while the constructor runs.
     */
    Gson mGson;
    Application mApplication;

    /**
     * The repository manager goes to BaseModel, and every request method below uses it as
     * mRepositoryManager to obtain the Retrofit service.
     */
    public AccessBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    /**
     * The MAC is sent under deviceMac. The project id comes from AppInfo at call time, not when
     * the model is built, so a project entity must already be available there.
     */
    @Override
    public Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(String deviceMac) {
        Map<String, Object> params = BaseMap.getInstance().getBaseMap();
        params.put("deviceMac",deviceMac);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkDeviceAuth(AppInfo.getProjectEntity().getProjectId(),params);
    }

    /**
     * Passes the caller's map on unchanged and adds no base parameters, so the caller must supply
     * every field the update needs.
     */
    @Override
    public Observable<BaseResponse> updateDevice(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).updateDevice(AppInfo.getProjectEntity().getProjectId(), params);
    }

    /**
     * The project id goes both into the body map and into the separate service argument. For
     * example, groupSelec("p1", "2") sends projectId=p1 and groupType=2 alongside the base
     * parameters.
     */
    @Override
    public Observable<BaseResponse<List<IdNameEntity>>> groupSelec(String projectId, String groupType) {
        Map<String, Object> params = BaseMap.getInstance().getBaseMap();
        params.put("projectId",projectId);
        params.put("groupType",groupType);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).groupSelec(projectId, params);
    }

    /**
     * mId is sent under parentId, and mProjectId is sent as projectId in the map and again as the
     * service argument.
     */
    @Override
    public Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> lazyTreeEstate(String mId, String mProjectId) {
        Map<String, Object> params = BaseMap.getInstance().getBaseMap();
        params.put("parentId",mId);
        params.put("projectId",mProjectId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lazyTreeEstate(mProjectId, params);
    }

    /**
     * Same layout as lazyTreeEstate, except that the node id is sent under the key spaceId.
     */
    @Override
    public Observable<BaseResponse<List<AccessBindingOpenDoorEntity>>> selectFloor(String nodeId, String mProjectId) {
        Map<String, Object> params = BaseMap.getInstance().getBaseMap();
        params.put("spaceId",nodeId);
        params.put("projectId",mProjectId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).selectFloor(mProjectId, params);
    }

    /**
     * Unlike the other methods, it builds no parameter map and sends no arguments of its own.
     */
    @Override
    public Observable<BaseResponse<List<AccessBindingRoleListByUserEntity>>> getRoleListByUser() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getRoleListByUser();
    }

    @Override
    public Observable<BaseResponse> getBaiduPOI(String location) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).profilePicture(location);
    }
}
