/*
 * Binds name–value rows from StripeEntity items and colors the value text.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class CleaningDetailsAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

 private Context getContext;

    public CleaningDetailsAdapter(Context getContext) {
        super(R.layout.adapter_wait_patrolled_details);
     this.getContext = getContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue());
        // Only a value exactly equal to "是否拍照" turns red, and the test is on the value, not the
        // name. The else branch resets the color to 333, because recycled rows would otherwise
        // keep the red.
        if ("是否拍照".equals(item.getValue())) {
            helper.setTextColor(R.id.tv_value, getContext.getResources().getColor(R.color.coloreF45353));
        } else {
            helper.setTextColor(R.id.tv_value, getContext.getResources().getColor(R.color.color333));
        }
    }

}
