/*
 * Renders quality-standard records as numbered rows. The mode passed to the constructor decides
 * whether a row shows a selection icon or a delete button. Taps on the delete button reach the
 * adapter's child-click listener, where the hosting screen can remove the record.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AddTaskEntity;

public class AddTaskAdapter extends BaseQuickAdapter<AddTaskEntity.RecordsDTO, BaseViewHolder> {

    /**
     * Mode flag: 1 shows the select icon and hides delete, 0 shows delete and hides the icon, and
     * any other value shows both.
     */
    private int type;

    public AddTaskAdapter(Context context,int type) {
        super(R.layout.adapter_add_task);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddTaskEntity.RecordsDTO item) {

        // The number comes from layout position, so position 2 reads "3、" plus the standard name.
        // isDetele true picks the icon_ys_no image and false picks icon_ys_yes.
        helper.setText(R.id.txt_add_task_name, (helper.getLayoutPosition() + 1) +"、"+ item.getStandardName())
                .addOnClickListener(R.id.txt_add_task_delete)
                .setGone(R.id.cb_select_tree, type == 1)
                .setImageResource(R.id.cb_select_tree, item.isDetele() ? R.drawable.icon_ys_no : R.drawable.icon_ys_yes)
                .setGone(R.id.txt_add_task_delete, type == 0);
    }
}
