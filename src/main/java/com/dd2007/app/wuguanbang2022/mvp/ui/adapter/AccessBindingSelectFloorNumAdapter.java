/*
 * Shows, for each floor, its number when checked and nothing when unchecked.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;

/**
 * 楼层多选列表（右列）：与左列共用同一份数据，已勾选的楼层显示其勾选顺序（电梯号），未勾选的留空。
 * 行高与左列相同，两列才能同步滚动。
 */
public class AccessBindingSelectFloorNumAdapter extends BaseQuickAdapter<AccessBindingOpenDoorEntity, BaseViewHolder> {

    public AccessBindingSelectFloorNumAdapter(Context context) {
        super(R.layout.adapter_access_binding_select_floor_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBindingOpenDoorEntity item) {
        // The number comes from getNumber and is never computed here. For example, a checked floor
        // with number 2 shows "2", and any unchecked floor shows an empty string whatever its
        // number.
        helper.setText(R.id.txt_select_floor_num, item.getChecked() ? String.valueOf(item.getNumber()) : "");
    }
}
