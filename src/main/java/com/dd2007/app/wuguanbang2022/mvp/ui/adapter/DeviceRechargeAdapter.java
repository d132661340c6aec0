/*
 * Draws each StripeEntity as a selectable chip. The checked one gets colorPrimary text on a tinted
 * primary background; the rest get color333 text on the colorffff background.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class DeviceRechargeAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    /**
     * Resolves the colours and drawables used in convert.
     */
    public Context context;

    public DeviceRechargeAdapter(Context context) {
        super(R.layout.adapter_device_recharge);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        View ll_device_recharge = helper.getView(R.id.ll_device_recharge);
        TextView textView = helper.getView(R.id.txt_device_recharge_name);
        textView.setText(item.getName());
        // Both branches reset text colour and background, so a recycled chip always reflects its
        // current checked flag, not the row it last showed.
        if (item.isChecked()) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            ll_device_recharge.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_33primary_radius4));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.color333));
            ll_device_recharge.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_colorffff_radius4));
        }
    }
}
