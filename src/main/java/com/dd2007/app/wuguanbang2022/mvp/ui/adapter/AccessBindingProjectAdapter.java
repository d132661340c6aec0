/*
 * Lists projects for access binding, one name per row, with the row layout fixed in the
 * constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.rwl.utilstool.DataTool;

/**
 * 门禁绑定的项目列表，每行一个项目名称；点击由页面的 item 监听处理。The Context argument is
 * accepted but not used.
 */
public class AccessBindingProjectAdapter extends BaseQuickAdapter<AccessBindingProjectEntity, BaseViewHolder> {

    public AccessBindingProjectAdapter(Context context) {
        super(R.layout.adapter_access_binding_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBindingProjectEntity item) {
        // The name goes through DataTool.isNotStringEmpty, whose result is the displayed text. No
        // child ids are registered, so only whole-row clicks can be reported.
        helper.setText(R.id.txt_access_binding_project_name, DataTool.isNotStringEmpty(item.getProjectName()));
    }
}
