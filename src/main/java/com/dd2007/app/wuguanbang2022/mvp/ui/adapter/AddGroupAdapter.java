/*
 * Shows AddGroupEntity items as a list of rows inflated from adapter_add_group, each row showing
 * only the member name.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddGroupEntity;

public class AddGroupAdapter extends BaseQuickAdapter<AddGroupEntity, BaseViewHolder> {
    public AddGroupAdapter(Context context) {
        super(R.layout.adapter_add_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddGroupEntity item) {
        // Each bind writes the name into the same TextView, so a recycled row always shows the
        // current item's name.
        helper.setText(R.id.txt_add_group_name, item.getMemberName());
    }
}
