/*
 * Shows legend rows, each pairing an entity's name with an icon whose background comes from the
 * entity's color field.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class BusinessAnalysisAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    public BusinessAnalysisAdapter(Context context) {
        super(R.layout.adapter_business_analysis);

    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.txt_adapter_business_analysis_name, item.getName());
        // setBackgroundRes expects a resource id, so getColor must return a drawable or color
        // resource id, not a raw ARGB value.
        helper.setBackgroundRes(R.id.iv_adapter_business_analysis_icon,item.getColor());
    }
}
