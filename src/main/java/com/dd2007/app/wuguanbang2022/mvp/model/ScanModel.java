/*
 * Builds and issues the requests behind scanning: QR content lookup, card binding, profile
 * pictures, device authorisation and point location. Most methods start from the map of common
 * fields that BaseMap supplies, add their own keys, and pass the map to CommonService or
 * UserService, both obtained from the repository manager. Two methods fill part of the request
 * from the project or user held in AppInfo when they run. Each method returns the service's
 * Observable to the presenter unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.ScanContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.UserService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DDYScanQrcodesResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.QueryLocationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ScanModel extends BaseModel implements ScanContract.Model {
    /**
     * Set after construction by ScanModel_MembersInjector, so it is null while the constructor
     * runs.
     */
    Gson mGson;
    Application mApplication;

    public ScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<DDYScanQrcodesResponse>> qrcodes(String data) {
        //封装公共字段
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // The scanned text is sent under qrCodeUrl next to the common fields, and the response is
        // typed as DDYScanQrcodesResponse.
        map.put("qrCodeUrl", data);
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return commonService.qrcodes(map);
    }

    @Override
    public Observable<BaseResponse> bindingCardToUser(String phone, String personId, String projectId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        // The value passed in as phone is sent under the key cardNo, not under a phone key.
        map.put("cardNo", phone);
        map.put("personId", personId);
        map.put("projectId", projectId);
        UserService userService = mRepositoryManager.obtainRetrofitService(UserService.class);
        return userService.bindingCardToUser(map);
    }

    @Override
    public Observable<BaseResponse> profilePicture(String personId) {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // Only the personId goes to the service here, and no BaseMap common fields are added.
        return commonService.profilePicture(personId);
    }

    @Override
    public Observable<BaseResponse> dueros(Map<String, Object> map) {
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The caller builds the whole map and it is forwarded as is, so any common fields have to
        // be added by the caller.
        return commonService.dueros(map);
    }


    @Override
    public Observable<BaseResponse<AccessBindingEntity>> checkDeviceAuth(String deviceMac) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("deviceMac", deviceMac);
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        // The project id is read from AppInfo when the method runs and is sent as its own argument
        // besides the map. It therefore follows whichever project entity AppInfo holds at that
        // moment.
        return commonService.checkDeviceAuth(AppInfo.getProjectEntity().getProjectId(),map);
    }

    @Override
    public Observable<BaseResponse<QueryLocationEntity>> scanCodeToQueryLocation(String pointId) {
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("pointId", pointId);
        // userId is taken from AppInfo's user entity at call time, not from an argument.
        map.put("userId", AppInfo.getUserEntity().getUserId());
        CommonService commonService = mRepositoryManager.obtainRetrofitService(CommonService.class);
        return commonService.scanCodeToQueryLocation(map);
    }
}
