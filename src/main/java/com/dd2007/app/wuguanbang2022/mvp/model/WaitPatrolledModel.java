/*
 * Fetches the main patrol task list through the WaitPatorlledService Retrofit interface, which it
 * gets from the repository manager. The caller supplies the whole query map, including projectId.
 * The service Observable is returned as is.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.WaitPatorlledService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class WaitPatrolledModel extends BaseModel implements WaitPatrolledContract.Model {
    Gson mGson;
    Application mApplication;

    public WaitPatrolledModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<WaitPatrolledEntity>>> listPatrolAppMain(Map<String,Object> map) {
        // String.valueOf(Object) turns a missing or null projectId into the text "null" instead of
        // throwing, so the service would receive that literal as the id. The full map, projectId
        // included, still goes out as the second argument.
        String projectId = String.valueOf(map.get("projectId"));
        Observable<BaseResponse<List<WaitPatrolledEntity>>> listObservable = mRepositoryManager
                .obtainRetrofitService(WaitPatorlledService.class).listPatrolAppMain(projectId,map);
        return listObservable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
