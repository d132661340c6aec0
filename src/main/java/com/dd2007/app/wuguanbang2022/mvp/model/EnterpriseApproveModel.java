/*
 * Backs EnterpriseApproveContract.Model with seven CommonService requests, each fetching the
 * service from the repository manager and returning its Observable. Most take a caller-built map
 * and pass it through. getEnterPriseAudit instead reads the project id from AppInfo, lazyTree
 * builds its own map from BaseMap plus parentCode, and putFileAttach sends a prepared RequestBody.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.EnterpriseApproveContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CitySelectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseApproveEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.EnterpriseSearchEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class EnterpriseApproveModel extends BaseModel implements EnterpriseApproveContract.Model {
    /**
     * Null until the members injector sets it after construction.
     */
    Gson mGson;
    Application mApplication;

    public EnterpriseApproveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The project id is read from AppInfo when this method runs, not when the Observable is
     * subscribed, so AppInfo must already hold a project entity before the call.
     */
    @Override
    public Observable<BaseResponse<EnterpriseApproveEntity>> getEnterPriseAudit() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterPriseAudit(AppInfo.getProjectEntity().getProjectId());
    }

    @Override
    public Observable<BaseResponse<List<EnterpriseSearchEntity>>> searchName(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).searchName(baseMap);
    }

    @Override
    public Observable<BaseResponse<EnterpriseSearchEntity>> findDetail(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).findDetail(baseMap);
    }

    @Override
    public Observable<BaseResponse<List<EnterpriseSearchEntity>>> typeWithMenu(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).typeWithMenu(baseMap);
    }

    /**
     * Typed with a raw BaseResponse, so any payload comes back untyped.
     */
    @Override
    public Observable<BaseResponse> enterpriseAttestation(Map<String, Object> baseMap) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).enterpriseAttestation(baseMap);
    }

    @Override
    public Observable<BaseResponse<List<CitySelectionEntity>>> lazyTree(String parentCode) {
        // Starts from the map that BaseMap provides and adds parentCode. HashMap.put replaces any
        // parentCode already there, and a null parentCode is stored as a null value rather than
        // rejected.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("parentCode", parentCode);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).lazyTree(baseMap);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> putFileAttach(RequestBody body) {
        // The body is sent as given, so the caller must set its content type.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).putFileAttach(body);
    }
}
