/*
 * Loads the paged list of finished quality-check tasks. listDoneQuality passes the caller's map
 * unchanged to QualityCheckService and returns the Observable of a PaginationEntity wrapping
 * CompleteTaskEntity items. Any paging values must already be in the map, since nothing is added
 * here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CompleteTaskModel extends BaseModel implements CompleteTaskContract.Model {
    Gson mGson;
    Application mApplication;

    public CompleteTaskModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<CompleteTaskEntity>>>> listDoneQuality(Map<String, Object> params) {
        // No subscription happens here; the caller subscribes to start the request.
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class).listDoneQuality(params);
    }
}
