/*
 * Binds each StripeEntity as a simple row, putting its name in tv_name and its value in tv_value
 * of the details layout, with no state kept between binds.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class WaitPatrolledDetailsAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    public WaitPatrolledDetailsAdapter(Context context) {
        super(R.layout.adapter_wait_patrolled_details);
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue());
    }
}
