/*
 * Network model for monitoring data that reaches CommonService through the repository manager.
 * appQueryPage fetches one page of MonitoringEntity items for a project. countDeviceLookSum and
 * getBroadcastUrl each send a single id. Each method builds its request from BaseMap's base map
 * and returns the service Observable without transforming it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class MonitoringModel extends BaseModel implements MonitoringContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MonitoringModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<MonitoringEntity>>>> appQueryPage(int page, String projectId) {
        Map<String,Object> paramsPageSize = BaseMap.getInstance().getBaseMap();
        // current is the page number passed in by the caller. size is fixed at 10 per page and
        // userType at 1, so only page and projectId change between calls; for example, page 2 of a
        // project asks for the second block of 10.
        paramsPageSize.put("current", page);
        paramsPageSize.put("projectId", projectId);
        paramsPageSize.put("size", 10);
        paramsPageSize.put("userType", 1);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).appQueryPage(paramsPageSize);
    }

    @Override
    public Observable<BaseResponse> countDeviceLookSum(String customer_id) {
        Map<String,Object> mMap = BaseMap.getInstance().getBaseMap();
        // The customer_id argument goes out under the key id, the same key getBroadcastUrl uses
        // for its channel id. The two calls differ only in which service method receives the map.
        mMap.put("id", customer_id);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).countDeviceLookSum(mMap);
    }

    @Override
    public Observable<BaseResponse> getBroadcastUrl(String channelId) {
        Map<String,Object> mMap = BaseMap.getInstance().getBaseMap();
        mMap.put("id", channelId);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getBroadcastUrl(mMap);
    }
}
