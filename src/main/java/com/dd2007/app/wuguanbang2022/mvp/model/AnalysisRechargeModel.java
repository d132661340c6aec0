/*
 * Fetches recharge analysis data. Both methods get ChargService from the repository manager, pass
 * the caller's map to it unchanged and return the service's Observable. rechargeAnalysisAll
 * returns a single AnalysisRechargeEntity. rechargeUserList returns a PaginationEntity wrapping a
 * List of ChargeUserRechargeVODTO. The Gson and Application fields are set by the members injector
 * after construction.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class AnalysisRechargeModel extends BaseModel implements AnalysisRechargeContract.Model {
    Gson mGson;
    Application mApplication;

    public AnalysisRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<AnalysisRechargeEntity>> rechargeAnalysisAll(Map<String, Object> map) {
        // Nothing is added to the map here, so any filter keys must be supplied by the caller.
        return mRepositoryManager.obtainRetrofitService(ChargService.class).rechargeAnalysisAll(map);

    }

    @Override
    public Observable<BaseResponse<PaginationEntity<List<ChargeUserRechargeVODTO>>>> rechargeUserList(Map<String, Object> map) {
        // No page values are set in this class. The caller's map must carry whatever paging keys
        // the endpoint reads.
        return mRepositoryManager.obtainRetrofitService(ChargService.class).rechargeUserList(map);
    }
}
