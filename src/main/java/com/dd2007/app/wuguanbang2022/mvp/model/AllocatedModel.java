/*
 * Handles the allocated quality-check list screen. Both methods get QualityCheckService from the
 * repository manager, pass the caller's map to it as given and return the service's Observable.
 * The list result is a PaginationEntity wrapping a List of AllocatedEntity. Because no keys are
 * added here, any paging keys sent come from the caller's map. oneKeyCheck makes the same service
 * call as AllocatedDetailsModel's method.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AllocatedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AllocatedModel extends BaseModel implements AllocatedContract.Model {
    Gson mGson;
    Application mApplication;

    public AllocatedModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<AllocatedEntity>>>> listAllocatedQuality(Map<String, Object> map) {
        // The map is forwarded as-is. Page and filter values are never set or checked in this
        // class.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).listAllocatedQuality(map);
    }

    @Override
    public Observable<BaseResponse> oneKeyCheck(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).oneKeyCheck(map);
    }
}
