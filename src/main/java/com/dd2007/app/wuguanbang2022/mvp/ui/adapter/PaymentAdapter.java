/*
 * Lists payment entries in adapter_payment rows, setting only each entry's payment name as the row
 * title.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaymentEntity;

public class PaymentAdapter extends BaseQuickAdapter<PaymentEntity, BaseViewHolder> {

    public PaymentAdapter(Context mContext) {
        super(R.layout.adapter_payment);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaymentEntity item) {
        helper.setText(R.id.txt_payment_title, item.getPaymentName());

    }

}
