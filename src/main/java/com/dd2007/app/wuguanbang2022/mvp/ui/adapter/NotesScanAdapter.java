/*
 * Shows scanned record entries as flat rows in the adapter_notes layout, with the icon hidden and
 * only the name set.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.NotesScanEntity;

/**
 * description:备案管理 扫码
 */

public class NotesScanAdapter extends BaseQuickAdapter<NotesScanEntity, BaseViewHolder> {

    public NotesScanAdapter(Context context) {
        super(R.layout.adapter_notes);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotesScanEntity item) {
        // A false value makes the icon view GONE, so the row keeps no space for it.
        helper.setGone(R.id.iv_mine, false);
        helper.setText(R.id.rb_personnel_name, item.getName());
    }
}
