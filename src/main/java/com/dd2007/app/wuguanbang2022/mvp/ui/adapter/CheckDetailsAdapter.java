/*
 * Inflates the check-details row layout for CheckDetailsEntity items. convert binds no fields, so
 * each row shows only what the layout itself defines.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckDetailsEntity;

public class CheckDetailsAdapter extends BaseQuickAdapter<CheckDetailsEntity, BaseViewHolder> {
    public CheckDetailsAdapter() {
        super(R.layout.adapter_check_details);
    }


    @Override
    protected void convert(BaseViewHolder helper, CheckDetailsEntity item) {

    }

}
