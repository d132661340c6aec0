/*
 * Serves the add-task screen's data calls. Each method gets QualityCheckService from the
 * repository manager, passes it the caller's map and returns the service's Observable. The map's
 * projectId value is also sent as a separate string argument. mGson and mApplication are not set
 * by the constructor; the members injector sets them after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AddTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class AddTaskModel extends BaseModel implements AddTaskContract.Model {
    Gson mGson;
    Application mApplication;

    public AddTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse> appSaveRaskMain(Map<String, Object> map) {
        // String.valueOf turns a missing or null projectId into the text "null" rather than
        // throwing. The whole map, projectId included, is still sent as the second argument.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).appSaveRaskMain(String.valueOf(map.get("projectId")), map);
    }

    @Override
    public Observable<BaseResponse<AddTaskEntity>> qualityStandardList(Map<String, Object> map) {
        // This uses the same projectId handling as appSaveRaskMain, so "null" is passed on when
        // the key is absent.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).qualityStandardList(String.valueOf(map.get("projectId")), map);
    }
}
