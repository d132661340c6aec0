/*
 * Lists place search results, binding each AccessBindingPOIEntity's name into a single text view
 * of the row.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingPOIEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingPresenter;
import com.rwl.utilstool.DataTool;

/**
 * 地点检索结果列表，每行一个地点名称；选中由弹窗的 item 监听处理。
 */
public class AccessBindingPoiAdapter extends BaseQuickAdapter<AccessBindingPOIEntity, BaseViewHolder> {
    public Context getContext;
    AccessBindingPresenter getPresenter;

    /**
     * No click handling is set up here. The item click listener is attached by whoever owns this
     * adapter.
     */
    public AccessBindingPoiAdapter(Context context, AccessBindingPresenter presenter) {
        super(R.layout.adapter_access_binding_poi);
        this.getContext = context;
        this.getPresenter = presenter;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccessBindingPOIEntity item) {
        // The return value of DataTool.isNotStringEmpty is passed to setText, so it yields the
        // text to show rather than a flag.
        helper.setText(R.id.txt_poi_name, DataTool.isNotStringEmpty(item.getName()));
    }
}
