/*
 * Fetches two lists for community management. projectList and communityGrouping each send the
 * caller's parameter map, unchanged, to the matching CommonService endpoint and return the
 * Observable for the presenter to subscribe to. Nothing in this class ties one call to the other,
 * and Gson and Application are injected into the package-private fields after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CommunityManagementContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CommunityManagementEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class CommunityManagementModel extends BaseModel implements CommunityManagementContract.Model {
    Gson mGson;
    Application mApplication;

    public CommunityManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<List<ProjectEntity>>> projectList(Map<String, Object> params) {
        // Both methods look up CommonService through the repository manager on each call rather
        // than holding it in a field.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).projectList(params);
    }

    @Override
    public Observable<BaseResponse<List<CommunityManagementEntity>>> communityGrouping(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).communityGrouping(params);
    }
}
