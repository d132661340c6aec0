/*
 * Supplies the network calls for one verification standard's details: fetching the result, saving
 * a question record and uploading a file. Each call goes to the QualityCheckService Retrofit
 * interface obtained from the repository manager inherited from BaseModel, and each method returns
 * that service's Observable directly. Only qualityTaskResult builds its own parameters, adding
 * taskDtlRulesId to the map from BaseMap.getInstance().getBaseMap().
 * VerificationStandardDetailsModel_MembersInjector sets mGson and mApplication after construction,
 * and no method here uses them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.VerificationStandardDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UploadSuccessEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.VerificationStandardDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

public class VerificationStandardDetailsModel extends BaseModel implements VerificationStandardDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public VerificationStandardDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<VerificationStandardDetailsEntity>> qualityTaskResult(String taskDtlRulesId) {
        Map<String,Object> map = BaseMap.getInstance().getBaseMap();
        // taskDtlRulesId is the only key this method adds on top of the base map.
        map.put("taskDtlRulesId",taskDtlRulesId);
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityTaskResult(map);
    }

    @Override
    public Observable<BaseResponse> saveCheckResultQuestion(Map<String, Object> map) {
        // The caller's map is sent exactly as passed, without the base entries that
        // qualityTaskResult adds.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).saveCheckResultQuestion(map);
    }

    @Override
    public Observable<BaseResponse<UploadSuccessEntity>> backToFileLink(RequestBody requestBody) {
        // Unlike WaitPatrolledDetailsModel.backToFileLink, this version takes no code string and
        // forwards only the body.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).backToFileLink(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
