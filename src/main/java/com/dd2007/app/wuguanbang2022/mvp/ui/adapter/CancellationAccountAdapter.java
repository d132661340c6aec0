/*
 * Shows each string in the list as the title of one row, using the list passed to the constructor.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

import java.util.List;

public class CancellationAccountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list is raw, so every element must be a String, or convert fails with a
     * ClassCastException.
     */
    public CancellationAccountAdapter(List data) {
        super(R.layout.item_cancellation_account, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.text_title, item);
    }
}
