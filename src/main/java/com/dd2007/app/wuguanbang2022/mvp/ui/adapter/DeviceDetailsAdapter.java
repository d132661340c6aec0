/*
 * Shows each StripeEntity as one name–value row in the device details layout, setting both texts
 * on every bind so a recycled row carries nothing over.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class DeviceDetailsAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    public DeviceDetailsAdapter(Context context) {
        super(R.layout.adapter_device_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.txt_device_details_name, item.getName()).setText(R.id.txt_device_details_value, item.getValue());
    }
}
