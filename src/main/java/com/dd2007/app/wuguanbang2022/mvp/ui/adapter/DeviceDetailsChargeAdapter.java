/*
 * Renders each charging socket entry as a tile whose name colour, badge text and backgrounds
 * depend on the entity's checked flag: red for in use, primary colour for idle.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class DeviceDetailsChargeAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    /**
     * Needed to resolve the colour resources in convert.
     */
    public Context context;

    public DeviceDetailsChargeAdapter(Context context) {
        super(R.layout.adapter_device_details_charge);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.txt_device_details_charge_name, item.getName());
        // Both branches set the tile background, the badge background, the badge text and the name
        // colour, so a recycled tile never keeps the other state's look.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.ll_device_details_charge, R.drawable.top_red_radius_4);
            helper.setBackgroundRes(R.id.txt_device_details_charge_value, R.drawable.shape_solid_coloref45353_radius4);
            helper.setText(R.id.txt_device_details_charge_value, "使用中").setTextColor(R.id.txt_device_details_charge_name, context.getResources().getColor(R.color.coloreF45353));
        } else {
            helper.setBackgroundRes(R.id.ll_device_details_charge, R.drawable.top_tab_select);
            helper.setBackgroundRes(R.id.txt_device_details_charge_value, R.drawable.shape_solid_primary_radius4);
            helper.setText(R.id.txt_device_details_charge_value, "空闲中").setTextColor(R.id.txt_device_details_charge_name, context.getResources().getColor(R.color.colorPrimary));
        }
    }
}
