package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PaymentContract$Model extends IModel {
    Observable<BaseResponse<List<PaymentEntity>>> paymentList(Map<String, Object> map);

    Observable<BaseResponse<List<PaymentEntity>>> refundMethod(Map<String, Object> map);

    /**
     * Raw BaseResponse with no declared payload type, unlike the two list calls above.
     */
    Observable<BaseResponse> unifiedOrder(Map<String, Object> map);
}
