/*
 * Binds each floor entity to its name and a checkbox, and reports only checkbox taps to the
 * item-child listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingOpenDoorEntity;
import com.rwl.utilstool.DataTool;

/**
 * 楼层多选列表（左列）。勾选框镜像楼层的 checked，点击交给 item-child 监听，由弹窗翻转 checked
 * 并重新编号。
 */
public class AccessBindingSelectFloorAdapter extends BaseQuickAdapter<AccessBindingOpenDoorEntity, BaseViewHolder> {

    public AccessBindingSelectFloorAdapter(Context context) {
        super(R.layout.adapter_access_binding_select_floor);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBindingOpenDoorEntity item) {
        // DataTool.isNotStringEmpty returns the text shown for the name.
        helper.setText(R.id.txt_select_floor_name, DataTool.isNotStringEmpty(item.getName()));
        CheckBox checkBox = helper.getView(R.id.cb_select_floor);
        // Reset from getChecked on every bind, so a recycled row never shows another floor's tick.
        checkBox.setChecked(item.getChecked());
        // Only the box reports clicks: it toggles itself on screen, and the pop flips the entity
        // to match.
        helper.addOnClickListener(R.id.cb_select_floor);
    }
}
