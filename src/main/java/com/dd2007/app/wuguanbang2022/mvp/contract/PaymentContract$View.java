package com.dd2007.app.wuguanbang2022.mvp.contract;

import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface PaymentContract$View extends IView {
    void paymentList(List<PaymentEntity> list);

    /**
     * Overloaded: the no-argument form and the String form are separate callbacks, and
     * implementers must provide both.
     */
    void unifiedOrder();

    void unifiedOrder(String orderInfo);
}
