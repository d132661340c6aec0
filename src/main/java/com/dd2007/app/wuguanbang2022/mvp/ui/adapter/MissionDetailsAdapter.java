/*
 * Shows each MissionQualityEntity as a key/value row in the adapter_mission_details layout, and
 * colors the name text colorPrimary unless the name is exactly 问题描述.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MissionQualityEntity;

public class MissionDetailsAdapter extends BaseQuickAdapter<MissionQualityEntity, BaseViewHolder> {

    public Context getContext;

    public MissionDetailsAdapter(Context getContext) {
        super(R.layout.adapter_mission_details);
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MissionQualityEntity item) {
        // A color is set only for rows whose name is not exactly 问题描述. The matching branch leaves
        // the name view's color unchanged.
        if ("问题描述".equals(item.getName())) {

        } else {
            helper.setTextColor(R.id.txt_itme_name, getContext.getResources().getColor(R.color.colorPrimary));
        }
        helper.setText(R.id.txt_itme_key, item.getKey());
        helper.setText(R.id.txt_itme_name, item.getName());
    }
}
