/*
 * Binds each offline record into a row with the offline duration, a status label, and the offline
 * and online times.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;

public class DeviceOfflineRecordAdapter extends BaseQuickAdapter<DeviceOfflineRecordEntity, BaseViewHolder> {

    public DeviceOfflineRecordAdapter(Context context) {
        super(R.layout.adapter_device_offline_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceOfflineRecordEntity item) {
        // Status 0 reads as back online and is the only case that shows the online-time row; any
        // other value reads as not yet online and hides that row.
        helper.setText(R.id.txt_device_offline_record_time, "离线时长：" + item.getOfflineTimeStr())
                .setText(R.id.txt_device_offline_record_up, item.getStatus() == 0 ? "已上线" : "未上线")
                .setText(R.id.txt_device_offline_record_off_tiem, item.getOfflineTime())
                .setText(R.id.txt_device_offline_record_up_tiem, item.getOnlineTime())
                .setGone(R.id.ll_device_offline_record_up_tiem, item.getStatus() == 0);
    }
}
