/*
 * Issues quality-check task requests through QualityCheckService: loading one task's details, two
 * status updates, and a file upload. Only qualityTaskInfo builds its own parameters, starting from
 * BaseMap's base map and adding the task id. The other three calls forward the caller's map or
 * request body unchanged, and every method returns the Observable without subscribing.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class CheckDetailsModel extends BaseModel implements CheckDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public CheckDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<CheckDetailsEntity>> qualityTaskInfo(String mainId) {
        // The request is whatever keys getBaseMap supplies plus mainId; since Map.put replaces, a
        // mainId already in the base map is overwritten by this argument.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("mainId",mainId);
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityTaskInfo(map);
    }

    @Override
    public Observable<BaseResponse> updateAppTaskDtlStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).updateAppTaskDtlStatus(map);
    }

    @Override
    public Observable<BaseResponse> updateTaskStatus(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).updateTaskStatus(map);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody body) {
        // The contract method backToFileLink is mapped to the service's saveToFileLink, so
        // searches by name must cover both; the body is sent exactly as the caller built it.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).saveToFileLink(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
