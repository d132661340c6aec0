/*
 * Shows patrol result name/value rows. The value of the 是否拍照 row is colored coloreF45353 and every
 * other value color333, and wrapping depends on the row name or on a switchable single-line flag.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class PatrolledSuccessAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {
    public PatrolledSuccessAdapter(Context getContext) {
        super(R.layout.adapter_patrolled_success);
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {

        TextView txViewValue = helper.getView(R.id.txt_opatrolled_value);
        boolean equals = "是否拍照".equals(item.getName());
        if (equals) {
            txViewValue.setTextColor(getContext.getResources().getColor(R.color.coloreF45353));
        } else {
            txViewValue.setTextColor(getContext.getResources().getColor(R.color.color333));
        }
        // Rows whose name contains 说明, or equals 巡逻要求, always wrap. Other rows follow singleLine,
        // and a change through setSingleLine affects only rows bound after it.
        if (item.getName().contains("说明") || "巡逻要求".equals(item.getName())) {
            txViewValue.setSingleLine(false);
        } else {
            txViewValue.setSingleLine(singleLine);
        }
        // top_link is hidden only at adapter position 0 and shown on every later row.
        helper.setGone(R.id.top_link, helper.getAdapterPosition() != 0);
        helper.setText(R.id.txt_patrolled_name, item.getName());
        txViewValue.setText(item.getValue());
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }

    private Context getContext;

    private boolean singleLine = true;
}
