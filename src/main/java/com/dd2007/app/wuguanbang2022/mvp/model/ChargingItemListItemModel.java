/*
 * Forwards two charging-project requests, queryProjectSet and querySetEdit, to the ChargService
 * Retrofit interface taken from the repository manager that BaseModel holds. Each returns the call
 * as an RxJava Observable without subscribing to it. The caller builds the whole parameter map,
 * and this class adds nothing to it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListItemContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ChargingItemListItemModel extends BaseModel implements ChargingItemListItemContract.Model {
    /**
     * Set by ChargingItemListItemModel_MembersInjector only after the constructor returns, so it
     * is still null inside the constructor; neither it nor mApplication is read in this class.
     */
    Gson mGson;
    Application mApplication;

    public ChargingItemListItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<ChargingItemListItemEntity>> queryProjectSet(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).queryProjectSet(map);
    }

    @Override
    public Observable<BaseResponse> querySetEdit(Map<String, Object> map) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class).querySetEdit(map);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
