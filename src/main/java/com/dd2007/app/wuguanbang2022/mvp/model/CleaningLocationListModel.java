/*
 * Loads the cleaning locations of a task by building a request map from BaseMap plus three caller
 * values and sending it to CleaningService.listAppCleanWait. The result is a BaseResponse of a
 * plain list, not a paged one.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CleaningService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CleaningLocationListModel extends BaseModel implements CleaningLocationListContract.Model {
    Gson mGson;
    Application mApplication;

    public CleaningLocationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<CleaningLocationListEntity>>> listAppCleanWait(String taskMainId, String type,String subTaskStatus) {
        // taskMainId, type and subTaskStatus are each put under a key of the same name, replacing
        // any such key from the base map; the strings are sent as given, with no checks.
        Map<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("taskMainId", taskMainId);
        map.put("type",type);
        map.put("subTaskStatus",subTaskStatus);
        return mRepositoryManager.obtainRetrofitService(CleaningService.class).listAppCleanWait(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
