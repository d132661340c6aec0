/*
 * Fetches paged pending quality-check tasks and the professional-type list of a project from
 * QualityCheckService. listTobeQuality forwards the caller's map as given.
 * professionalTypeNameList builds its own map from BaseMap plus the project id. Both return
 * Observables for the caller to subscribe to.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CheckModel extends BaseModel implements CheckContract.Model {
    Gson mGson;
    Application mApplication;

    public CheckModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<CheckEntity>>>> listTobeQuality(Map<String, Object> map) {
        // The result is paged, so page keys have to be in the caller's map; none are added here.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).listTobeQuality(map);
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> professionalTypeNameList(String projectId) {
        // projectId reaches the service twice, as its own argument and as a map entry, so both
        // must stay in step; how each is sent depends on that service method's annotations.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("projectId",projectId);
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).professionalTypeNameList(projectId,map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
