/*
 * Supplies consumption and recharge record data for ConsumeRechargeContract. Its single query
 * passes the caller's parameter map unchanged to ChargService, obtained from the repository
 * manager, and returns the Observable that service produces. Gson and Application are not
 * constructor arguments; ConsumeRechargeModel_MembersInjector assigns them after the constructor
 * has run.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.ChargService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class ConsumeRechargeModel extends BaseModel implements ConsumeRechargeContract.Model {
    /**
     * Package-private so that ConsumeRechargeModel_MembersInjector, in the same package, can
     * assign it once the model is built.
     */
    Gson mGson;
    Application mApplication;

    public ConsumeRechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * 数字住务-消费、充值记录
     */
    @Override
    public Observable<BaseResponse<ConsumeRechargeEntity>> consumptionAnalysisAll(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(ChargService.class)
                .consumptionAnalysisAll(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
