/*
 * Handles transfer actions on a rectification detail through QualityCheckService, obtained from
 * the repository manager. Both methods pass the caller's map unchanged and return a raw
 * BaseResponse, so the caller must read any result data itself. Gson and Application are set after
 * construction by CorrectionDetailsTransferModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionDetailsTransferContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.QualityCheckService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.Map;

public class CorrectionDetailsTransferModel extends BaseModel implements CorrectionDetailsTransferContract.Model {
    Gson mGson;
    Application mApplication;

    public CorrectionDetailsTransferModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Passes the map to waitReviewSchedule. The untyped response leaves the parsing of any payload
     * to the presenter.
     */
    @Override
    public Observable<BaseResponse> waitReviewSchedule(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .waitReviewSchedule(params);
    }

    /**
     * Calls the same service method as CorrectionDetailsModel.changeQualityRectificationDtl, with
     * the caller's map unchanged.
     */
    @Override
    public Observable<BaseResponse> changeQualityRectificationDtl(Map<String, Object> params) {
        return mRepositoryManager.obtainRetrofitService(QualityCheckService.class)
                .changeQualityRectificationDtl(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
