/*
 * Draws a row of text tabs and highlights the one whose text equals the selected name, which
 * starts as 全部.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

/**
 * @description 顶部标签选择
 */
public class TopTabSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String name = "全部";
    private Context getContext;

    public TopTabSelectAdapter(Context getContext) {
        super(R.layout.adapter_top_tab_selectt);
        this.getContext = getContext;
    }

    /**
     * Changes only the stored name; rows repaint on their next bind, so the caller refreshes the
     * adapter to move the highlight.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView txt_tab1 = helper.getView(R.id.txt_tab1);
        // The selected tab gets white text on the primary colour, and the others get the reverse
        // colours.
        if (item.equals(name)) {
            txt_tab1.setTextColor(getContext.getResources().getColor(R.color.white));
            txt_tab1.setBackground(getContext.getDrawable(R.color.colorPrimary));
        } else {
            txt_tab1.setBackground(getContext.getDrawable(R.color.white));
            txt_tab1.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
        }
        txt_tab1.setText(item);
    }

}
