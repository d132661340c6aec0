/*
 * Supplies two paged charging-item list requests, queryManageList and queryList, each passing the
 * caller's map straight to the matching ChargService method. Both return a BaseResponse wrapping a
 * PaginationEntity of ChargingItemListEntity lists. Paging and filter keys must already be in the
 * map, since nothing is added here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ChargingItemListModel extends BaseModel implements ChargingItemListContract.Model {
    /**
     * Filled by ChargingItemListModel_MembersInjector after construction and not read in this
     * class.
     */
    Gson mGson;
    Application mApplication;

    public ChargingItemListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryManageList(Map<String, Object> map) {
        // Takes the same kind of parameter map and returns the same result type as queryList
        // below; the two differ only in the ChargService endpoint they call.
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryManageList(map);
    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargingItemListEntity>>>> queryList(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryList(map);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
