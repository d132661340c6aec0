/*
 * Shows each string of the list as one adapter_pwd_pop_time row, putting the whole string into
 * txt_pwd_pop with no formatting or conversion.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

/**
 * 类名：PwdPop的适配器
 */
public class PwdPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PwdPopAdapter() {
        super(R.layout.adapter_pwd_pop_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.txt_pwd_pop, item);
    }
}
