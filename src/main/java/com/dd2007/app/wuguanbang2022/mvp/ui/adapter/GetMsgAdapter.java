/*
 * Fills each message row with the title, send time and content from GetMsgEntity, with no
 * formatting of its own.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity;

public class GetMsgAdapter extends BaseQuickAdapter<GetMsgEntity, BaseViewHolder> {

    public GetMsgAdapter(Context context) {
        super(R.layout.adapter_get_msg);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetMsgEntity item) {
        // The send time is displayed as the raw string the entity returns.
        helper.setText(R.id.txt_get_msg_title, item.getMsgTitle())
                .setText(R.id.txt_get_msg_time, item.getMsgSendTime())
                .setText(R.id.txt_get_msg_content, item.getMsgContent());
    }
}
