/*
 * Binds one access device per row. When visitor entries exist, it shows a visitor validity period.
 * Support flags show or hide the password and remote-open buttons. The row also shows the device
 * name and an action label: 乘梯 for install area 3, 开门 otherwise. Clicks on the open button, the
 * time row and the password link go to the adapter's child-click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.GuardAppDeviceVisitorsDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ListGuardDevicesDTO;
import com.rwl.utilstool.DataTool;

public class ListMyLocksItemAdapter extends BaseQuickAdapter<ListGuardDevicesDTO, BaseViewHolder> {
    public ListMyLocksItemAdapter() {
        // Null data makes the adapter start with an empty list. Rows appear once data is supplied.
        super(R.layout.listitem_my_locks_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ListGuardDevicesDTO item) {
        helper.itemView.getContext();
        LinearLayout btnOpenDoor = (LinearLayout)helper.getView(R.id.btn_open_door);
        ImageView ivOpenDoor = (ImageView)helper.getView(R.id.iv_open_door);
        TextView tvOpenDoor = (TextView)helper.getView(R.id.tv_open_door);
        //访客是否开启
        TextView tvTime = (TextView)helper.getView(R.id.tv_time);
        View llTime = helper.getView(R.id.ll_time);
        View ivShow=  helper.getView(R.id.iv_show);
        // Only the first visitor entry is shown, and iv_show appears when there is more than one.
        // A start of 8 and an end of 18 produce "有效期：8时 - 18时". With no entries, the time row is
        // hidden.
        if (DataTool.isNotEmpty(item.getGuardAppDeviceVisitors())) {
            if (item.getGuardAppDeviceVisitors().size() > 1) {
                ivShow.setVisibility(View.VISIBLE);
            } else {
                ivShow.setVisibility(View.GONE);
            }
            GuardAppDeviceVisitorsDTO visitorsDTO = item.getGuardAppDeviceVisitors().get(0);
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText("有效期：" + visitorsDTO.getAuthStartTime() + "时 - " + visitorsDTO.getAuthEndTime() + "时");
        } else {
            llTime.setVisibility(View.GONE);
        }


        //密码查看权限
        helper.setGone(R.id.tv_look_pw, item.getPasswordSupport() == 1);

        //远程开门权限
        helper.setGone(R.id.btn_open_door, item.getCloudOpenSupport() == 1);

        //设备位置
        helper.setText(R.id.tv_guard_name, item.getDeviceName());

        //判断是否乘梯，若是乘梯就显示可乘梯
        if (item.getInstallArea() == 3) {

            helper.setText(R.id.tv_open_door, "乘梯");
        } else {

            helper.setText(R.id.tv_open_door, "开门");
        }


        //开门点击事件
        helper.addOnClickListener(R.id.btn_open_door)
                .addOnClickListener(R.id.ll_time)
                .addOnClickListener(R.id.tv_look_pw);

    }
}
