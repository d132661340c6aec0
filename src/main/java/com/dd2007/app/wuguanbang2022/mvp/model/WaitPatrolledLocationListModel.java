/*
 * Builds the request that lists a patrol task's places, filtered by place type and sub-task
 * status. The method puts three task filters into BaseMap's base query map. It then passes that
 * map and the current project's id from AppInfo to the WaitPatorlledService Retrofit interface,
 * which it gets from the repository manager. The service Observable is returned unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.WaitPatorlledService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class WaitPatrolledLocationListModel extends BaseModel implements WaitPatrolledLocationListContract.Model {
    /**
     * WaitPatrolledLocationListModel_MembersInjector sets this field and mApplication after the
     * constructor returns, so both are still null inside the constructor.
     */
    Gson mGson;
    Application mApplication;

    public WaitPatrolledLocationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WaitPatrolledListEntity>>> listAppPlaceWait(String taskMainId
            , String placeType
            , String subTaskStatus) {
        Map queryParams = BaseMap.getInstance().getBaseMap();
        queryParams.put("taskMainId", taskMainId);
        // The place type is sent under the key "type", not under its parameter name.
        queryParams.put("type", placeType);
        queryParams.put("subTaskStatus", subTaskStatus);
        Observable<BaseResponse<List<WaitPatrolledListEntity>>> listObservable = mRepositoryManager
                .obtainRetrofitService(WaitPatorlledService.class)
                .listAppPlaceWait(AppInfo.getProjectEntity().getProjectId(), queryParams);
        return listObservable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
