/*
 * Lists charge types as rows showing a name and a checkbox that mirrors the item's checked flag.
 * The rows reuse the personnel-selection layout with its iv_mine icon hidden.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

public class ChargeTypeAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {
    public ChargeTypeAdapter(Context context) {
        super(R.layout.adapter_personnel_selection);
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.rb_personnel_name, item.getName())
                .setGone(R.id.iv_mine, false);

        CheckBox checkBox = helper.getView(R.id.cb_select_tree);
        // The checked state is read from the item on every bind, so a change only appears after
        // the item's flag is updated and the row is rebound.
        checkBox.setChecked(item.isChecked());
        checkBox.setClickable(false);
        helper.addOnClickListener(R.id.cb_select_tree);
    }

}
