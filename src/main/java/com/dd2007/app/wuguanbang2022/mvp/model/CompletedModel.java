/*
 * Requests the paged list of finished quality-check questions. qualityTaskDoneQuestionList
 * forwards the caller's map unchanged to QualityCheckService and returns an Observable of a
 * PaginationEntity holding CompletedEntity items. Any filter or paging keys must be in the map
 * already, as nothing is added.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CompletedModel extends BaseModel implements CompletedContract.Model {
    /**
     * Package-private so it can be assigned from outside after construction; null until assigned.
     */
    Gson mGson;
    Application mApplication;

    public CompletedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<CompletedEntity>>>> qualityTaskDoneQuestionList(Map<String, Object> params) {
        // The caller subscribes to the returned Observable to start the request.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityTaskDoneQuestionList(params);
    }
}
