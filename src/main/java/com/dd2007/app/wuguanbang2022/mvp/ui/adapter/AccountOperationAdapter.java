/*
 * Shows withdrawal options, each with its name and a checkbox mirroring the entity's checked flag.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

/**
 * 提现方式列表：名称和勾选框。勾选框镜像 checked，行和勾选框的点击都由弹窗处理（单选）。The Context
 * argument is accepted but not used.
 */
public class AccountOperationAdapter extends BaseQuickAdapter<StripeEntity, BaseViewHolder> {

    public AccountOperationAdapter(Context context) {
        super(R.layout.adapter_account_operation);
    }

    @Override
    protected void convert(BaseViewHolder helper, StripeEntity item) {
        helper.setText(R.id.txt_account_operation_name, item.getName());
        CheckBox checkBox = helper.getView(R.id.cb_account_operation);
        // Set on every bind, so a recycled row follows its entity rather than the last option
        // drawn there.
        checkBox.setChecked(item.isChecked());
        // Only the checkbox id is registered for item-child clicks. Taps on the rest of the row
        // arrive only through an item click listener, if one is set.
        helper.addOnClickListener(R.id.cb_account_operation);
    }
}
