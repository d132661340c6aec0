/*
 * Shows each string in the list as the tv_searchTime label of one adapter_query_record_top row,
 * with nothing else bound.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

/**
 * 查门禁记录适配器
 */
public class QueryRecordTopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public QueryRecordTopAdapter(Context context) {
        super(R.layout.adapter_query_record_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_searchTime, item);
    }
}
