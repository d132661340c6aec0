/*
 * Shows each floor string as its own row, with the fixed label （电梯间） set beside it in a second
 * text view.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

public class ListSelectFloorsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ListSelectFloorsAdapter() {
        // Null data makes the list start empty.
        super(R.layout.listitem_string_36, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_plateNumber, item)
                .setText(R.id.tv_areaText, "（电梯间）");
    }
}
