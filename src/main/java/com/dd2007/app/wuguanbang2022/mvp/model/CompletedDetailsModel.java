/*
 * Fetches the detail of one finished quality-check item. qualityTaskDoneQuestionInfo starts from
 * the BaseMap entries, adds the given id under rectMainId, and returns QualityCheckService's
 * Observable of a CompletedDetailsEntity. The Gson and Application fields are filled by
 * CompletedDetailsModel_MembersInjector after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class CompletedDetailsModel extends BaseModel implements CompletedDetailsContract.Model {
    Gson mGson;
    Application mApplication;

    public CompletedDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<CompletedDetailsEntity>> qualityTaskDoneQuestionInfo(String id) {
        Map<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        // The id parameter is sent under the key rectMainId; put overwrites any rectMainId already
        // in the map.
        baseMap.put("rectMainId", id);
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityTaskDoneQuestionInfo(baseMap);
    }
}
