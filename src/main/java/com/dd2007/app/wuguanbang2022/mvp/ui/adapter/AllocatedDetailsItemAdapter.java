/*
 * Renders one standard's rules as numbered grey lines, reusing the parent row layout with its
 * arrow hidden.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedDetailsEntity;

public class AllocatedDetailsItemAdapter extends BaseQuickAdapter<AllocatedDetailsEntity.QualityStandardListDTO.QualityStandardRuleListDTO, BaseViewHolder> {

    public Context getContext;

    public AllocatedDetailsItemAdapter(Context context) {
        // Uses the same adapter_allocated_details layout as the parent rows, so each rule row also
        // contains the unused nested list.
        super(R.layout.adapter_allocated_details);
        this.getContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocatedDetailsEntity.QualityStandardListDTO.QualityStandardRuleListDTO item) {

        // Position 0 reads "(1)" plus the rule text. The color is set on each bind, and hiding the
        // arrow leaves only the text visible.
        helper.setText(R.id.iv_allocated_title, "(" + (helper.getLayoutPosition() + 1)+")" + item.getStandardRule())
                .setTextColor(R.id.iv_allocated_title,getContext.getResources().getColor(R.color.color666))
                .setGone(R.id.iv_allocated_arrow, false);
    }
}
