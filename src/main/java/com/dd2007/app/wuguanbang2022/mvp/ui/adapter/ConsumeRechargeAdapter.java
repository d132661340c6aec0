/*
 * Renders a StripeEntity as one cell with a number and a name. A right-hand drawable beside the
 * name marks whether the item is checked. ConsumeRechargeItemAdapter uses it for the four-cell
 * money grid.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

public class ConsumeRechargeAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    /**
     * The Context passed in at construction, used to load drawables.
     */
    public Context getContext;

    public ConsumeRechargeAdapter(Context context) {
        super(R.layout.adapter_consume_recharge);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StripeEntity item) {
        holder.setText(R.id.txt_consume_recharge_number, item.getValue());

        TextView textView = holder.getView(R.id.txt_consume_recharge_name);
        textView.setText(item.getName());
        // Sets the same view as the line above with the value passed through
        // DataTool.isNotStringEmpty with "0". This second set is the text that stays.
        holder.setText(R.id.txt_consume_recharge_number, DataTool.isNotStringEmpty(item.getValue(), "0"));

        // 获取 drawable
        Drawable drawable;
        if (item.isChecked()) {
            drawable = getContext.getResources().getDrawable(R.drawable.icon_analysis_recharge_mark);
        } else {
            // An unchecked item gets a transparent drawable instead of none, so the same
            // right-hand slot is filled either way.
            drawable = getContext.getResources().getDrawable(R.drawable.top_transparent);
        }

        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables uses the bounds set just above, and places the drawable in the
        // right slot only.
        textView.setCompoundDrawables(null, null, drawable, null);// 设置右图标
    }
}
