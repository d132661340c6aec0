/*
 * Binds each StripeEntity as a name/value pair into two text views of whatever row layout the
 * caller passes in, so other adapters can reuse it for simple two-column detail lists.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

/**
 * 展示两列内容
 */
public class PublicListAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {
    public PublicListAdapter(int layout, Context context) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.txt_patrolled_name, item.getName())
                .setText(R.id.txt_opatrolled_value, item.getValue());
    }

}
