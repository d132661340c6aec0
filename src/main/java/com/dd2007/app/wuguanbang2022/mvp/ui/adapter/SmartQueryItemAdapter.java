/*
 * Shows charge device type entries, each row's id in one text view and its value in another,
 * inside a layout chosen by the caller; the list starts with no data.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;

public class SmartQueryItemAdapter extends BaseQuickAdapter<ChargeDeviceTypeEntity, BaseViewHolder> {

    public SmartQueryItemAdapter(Context context, int layoutResId, String deviceType) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeDeviceTypeEntity item) {
        helper.setText(R.id.txt_item_smart_start, item.getId())
                .setText(R.id.txt_item_smart_end, item.getValue());
    }

}
