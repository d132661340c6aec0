/*
 * Declares the payment screen's contract. The Model lists payment entries, lists refund methods
 * and places a unified order, each built from a caller-supplied map. The View gets the payment
 * list and the order callbacks.
 */
package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PaymentContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<PaymentEntity>>> paymentList(Map<String, Object> map);

        /**
         * Returns the same PaymentEntity list type as paymentList, yet the View declares no
         * callback for it.
         */
        Observable<BaseResponse<List<PaymentEntity>>> refundMethod(Map<String, Object> map);

        /**
         * Raw BaseResponse with no declared payload type, unlike the two list calls above.
         */
        Observable<BaseResponse> unifiedOrder(Map<String, Object> map);
    }

    interface View extends IView {
        void paymentList(List<PaymentEntity> list);

        /**
         * Overloaded: the no-argument form and the String form are separate callbacks, and
         * implementers must provide both.
         */
        void unifiedOrder();

        void unifiedOrder(String orderInfo);
    }

}
