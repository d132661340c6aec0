/*
 * Draws amount tiles in which the literal "+" item becomes an empty add tile with no delete icon,
 * and every other string becomes a text tile that shows its delete icon.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

public class BillingSettingsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BillingSettingsAdapter(Context context) {
        super(R.layout.adapter_billing_settings);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The constant is on the left, so a null item takes the else branch instead of throwing.
        if ("+".equals(item)) {
            helper.setGone(R.id.iv_billing_settings_delete, false);
            helper.setText(R.id.txt_billing_settings_title, "");
            helper.setBackgroundRes(R.id.txt_billing_settings_title, R.drawable.icon_billing_settings_amount_selection);
        } else {
            helper.setGone(R.id.iv_billing_settings_delete, true);
            helper.setBackgroundRes(R.id.txt_billing_settings_title,R.drawable.shape_color_f4_radius4);
            // The empty-string concatenation turns a null item into the text "null".
            helper.setText(R.id.txt_billing_settings_title, "" + item);
        }
    }
}
