/*
 * Shows charging sockets as tiles whose background, badge and label reflect either the selection
 * or the socket's state. The select index, set in the constructor or by setSelect, is compared
 * with each row's adapter position. The matching row is drawn as selected; every other row is
 * drawn as free when its socket state is 0, and as occupied otherwise.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingDeviceListEntity;

public class ChargingDeviceListAdapter extends BaseQuickAdapter<ChargingDeviceListEntity.SocketDataListDTO, BaseViewHolder> {

    private Context getContext;
    /**
     * The adapter position of the highlighted socket; a value that matches no row, such as -1,
     * highlights nothing.
     */
    private int select;

    public ChargingDeviceListAdapter(Context getContext, int select) {
        super(R.layout.adapter_charging_device_list);
        this.getContext = getContext;
        this.select = select;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargingDeviceListEntity.SocketDataListDTO item) {
        LinearLayout ll_charging_device_bg = helper.getView(R.id.ll_charging_device_bg);
        TextView tv_charging_device_socket_state = helper.getView(R.id.tv_charging_device_socket_state);
        Drawable background;
        Drawable stateBackground;
        String str;
        // Selection takes priority over socket state, so an occupied socket at the selected
        // position still shows 已选中.
        if (helper.getAdapterPosition() == select) {
            background = this.getContext.getResources().getDrawable(R.drawable.shape_socket_yxz_bg);
            stateBackground = this.getContext.getResources().getDrawable(R.drawable.shape_socket_yxz_state);
            str = "已选中";

        } else {
            // Any non-zero state, for example 1 or 2, is drawn as occupied.
            if (item.getSocketState() == 0) {
                background = this.getContext.getResources().getDrawable(R.drawable.shape_socket_kx_bg);
                stateBackground = this.getContext.getResources().getDrawable(R.drawable.shape_socket_kx_state);
                str = "空闲";
            } else {
                background = this.getContext.getResources().getDrawable(R.drawable.shape_socket_zy_bg);
                stateBackground = this.getContext.getResources().getDrawable(R.drawable.shape_socket_zy_state);
                str = "占用";
            }
        }
        helper.setText(R.id.tv_charging_device_socket_num, item.getSocketNum())
                .setText(R.id.tv_charging_device_socket_state, str);
        ll_charging_device_bg.setBackground(background);
        tv_charging_device_socket_state.setBackground(stateBackground);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }
}
