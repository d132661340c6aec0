/*
 * Forwards payment requests to CommonService. Unlike the models that assemble their own
 * parameters, every method here passes the caller's map through untouched, and no BaseMap entries
 * are added. The service Observable is returned unsubscribed. The Gson and Application fields are
 * filled after construction by PaymentModel_MembersInjector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model;

import android.app.Application;

import com.dd2007.app.wuguanbang2022.mvp.contract.PaymentContract;
import com.dd2007.app.wuguanbang2022.mvp.model.api.service.CommonService;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class PaymentModel extends BaseModel implements PaymentContract.Model {

    Gson mGson;
    Application mApplication;

    public PaymentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<PaymentEntity>>> paymentList(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .paymentList(maps);
    }

    @Override
    public Observable<BaseResponse> unifiedOrder(Map<String, Object> maps) {
        // Returns a raw BaseResponse. paymentList and refundMethod, by contrast, both return a
        // list of PaymentEntity.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .unifiedOrder(maps);
    }

    @Override
    public Observable<BaseResponse<List<PaymentEntity>>> refundMethod(Map<String, Object> maps) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .refundMethod(maps);
    }

    /**
     * Only delegates to BaseModel's teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
