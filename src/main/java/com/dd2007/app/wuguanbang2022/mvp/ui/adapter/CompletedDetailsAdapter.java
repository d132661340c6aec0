/*
 * Supplies the adapter_completed_details layout for CompletedDetailsEntity items to a
 * BaseQuickAdapter list. convert writes no item data into the row, so each row shows the layout as
 * inflated.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedDetailsEntity;

public class CompletedDetailsAdapter extends BaseQuickAdapter<CompletedDetailsEntity, BaseViewHolder> {


    public CompletedDetailsAdapter() {
        super(R.layout.adapter_completed_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletedDetailsEntity item) {

    }
}
