/*
 * Binds projects into rows, each with a name and a check box that mirrors the entity's checked
 * flag. Taps on the box or on ll_click are passed on as child clicks for the host to handle.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.rwl.utilstool.DataTool;

public class ProjectAdapter extends BaseQuickAdapter<ProjectEntity, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, ProjectEntity item) {
        helper.setText(R.id.txt_project_name, DataTool.isNotStringEmpty(item.getProjectName()));
        CheckBox radioButton = helper.getView(R.id.cb_select_tree);
        // The box is set from the flag on every bind, so a recycled row never keeps another
        // project's state.
        if (!item.isChecked()) {
            radioButton.setChecked(false);
        } else {
            radioButton.setChecked(true);
        }
        helper.addOnClickListener(R.id.cb_select_tree, R.id.ll_click);


    }

    protected ProjectAdapter() {
        super(0);
    }
}
