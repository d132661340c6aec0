/*
 * Lists ranked socket or device usage. The first three positions show medal images and later ones
 * a numeric rank. The type passed at construction picks which name, count and trailing column
 * appear.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SocketRankListDTO;

public class DeviceRechargeItemAdapter extends BaseQuickAdapter<SocketRankListDTO, BaseViewHolder> {

    /**
     * Type 2 shows device name, device number and user count. Type 1 hides the trailing column.
     * Any other value shows socket name and use count with the trailing column visible.
     */
    private int type;

    public DeviceRechargeItemAdapter(Context context,int type) {
        super(R.layout.adapter_device_recharge_item);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocketRankListDTO item) {
        // Cleared first because a recycled holder may still show the rank number of a lower row.
        helper.setText(R.id.iv_device_recharge_item_medal_num, "");
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_device_recharge_item_medal, true);
            helper.setImageResource(R.id.iv_device_recharge_item_medal, R.drawable.icon_analysis_recharge_medal_1);
        } else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.iv_device_recharge_item_medal, true);
            helper.setImageResource(R.id.iv_device_recharge_item_medal, R.drawable.icon_analysis_recharge_medal_2);
        } else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.iv_device_recharge_item_medal, true);
            helper.setImageResource(R.id.iv_device_recharge_item_medal, R.drawable.icon_analysis_recharge_medal_3);
        } else {
            helper.setGone(R.id.iv_device_recharge_item_medal, false);
            // The rank is layout position plus one, e.g. position 3 shows 4. The integer addition
            // runs before the string concatenation.
            helper.setText(R.id.iv_device_recharge_item_medal_num, helper.getLayoutPosition() + 1 + "");
        }
        helper.setGone(R.id.txt_device_recharge_item_end,type!=1);
        helper.setText(R.id.txt_device_recharge_item_name, type==2?item.getDeviceName():item.getSocketName());
        helper.setText(R.id.txt_device_recharge_item_name_num, type==2?item.getDeviceNum():"");
        helper.setText(R.id.txt_device_recharge_item_item_1, type==2?item.getUserCount():item.getUseCount());
        helper.setText(R.id.txt_device_recharge_item_item_2, item.getUseTime());
    }
}
