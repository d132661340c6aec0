/*
 * Binds charging list rows in one of two modes fixed at construction by getType: 0 fills a project
 * row and 1 fills a device row, and both modes use one set of view ids. Each convert call makes
 * three passes keyed on the mode. The first fills the text fields, the second adds mode-specific
 * extras and icons, and the third sets a status badge whose text, color and background follow an
 * enabled or online flag. Last, it registers child-click ids so the hosting screen's item-child
 * click listener can tell which part of the row was tapped.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.rwl.utilstool.DataTool;

/**
 * 充电项目列表
 */
public class ChargingItemListAdapter extends BaseQuickAdapter<ChargingItemListEntity, BaseViewHolder> {

    public Context getContext;
    //0 项目列表，1 设备列表
    private int getType;

    /**
     * The row layout comes from the caller. Only getType 0 or 1 runs the icon and badge passes;
     * any other value gets just the project text fields.
     */
    public ChargingItemListAdapter(int layoutResId, Context getContext, int getType) {
        super(layoutResId);
        this.getContext = getContext;
        this.getType = getType;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargingItemListEntity item) {
        if (getType == 1) {
            // Device mode reuses the project row's ids, so the time slot shows the project name.
            // The users slot gets "/" plus the socket count, so socketNum 8 shows "/8".
            helper.setText(R.id.txt_charging_item_list_name, item.getDeviceName())
                    .setText(R.id.iv_charging_item_list_locale, item.getAreaData())
                    .setText(R.id.iv_charging_item_list_time, item.getProjectName())
                    .setText(R.id.iv_charging_item_list_device, item.getSocketNum())
                    .setText(R.id.iv_charging_item_list_mouth, item.getUseStateNum())
                    .setText(R.id.iv_charging_item_list_users_shiyong, item.getLeisureStateNum())
                    .setText(R.id.iv_charging_item_list_users, "/" + item.getSocketNum());
        } else {
            // Project mode puts the online and offline device counts in the two device slots and
            // the total user count in the users slot.
            helper.setText(R.id.txt_charging_item_list_name, item.getProjectName())
                    .setText(R.id.iv_charging_item_list_locale, item.getAreaData())
                    .setText(R.id.iv_charging_item_list_time, item.getCreateTimeStr())
                    .setText(R.id.iv_charging_item_list_device_zaixian, item.getOnLine())
                    .setText(R.id.iv_charging_item_list_device, item.getOffLine())
                    .setText(R.id.iv_charging_item_list_users, item.getTotalUserNum());
        }

        if (getType == 0) {
            // Shows the operating days between a prefix and a day suffix, so operatingDays 12
            // gives "已运营：12天".
            helper.setText(R.id.iv_charging_item_list_duration, "已运营：" + item.getOperatingDays() + "天");
            boolean water = false;
            boolean battery = false;
            // projectType 1 shows only the mt icon, 2 only the che icon and 3 both. Any other
            // value leaves both flags false, and setGone with false hides both icons.
            switch (item.getProjectType()) {
                case 1:
                    water = true;
                    break;
                case 2:
                    battery = true;
                    break;
                case 3:
                    water = true;
                    battery = true;
                    break;
            }
            helper.setGone(R.id.iv_charging_item_list_mt, water);
            helper.setGone(R.id.iv_charging_item_list_che, battery);

        } else if (getType == 1) {
            helper.setText(R.id.txt_charging_item_list_name_num, item.getDeviceNum());
            // deviceClassification 1 shows the mt icon and 2 the che icon, so a device row shows
            // at most one icon. Any other value hides both.
            helper.setGone(R.id.iv_charging_item_list_mt, 1 == item.getDeviceClassification());
            helper.setGone(R.id.iv_charging_item_list_che, 2 == item.getDeviceClassification());

        }
        TextView view = helper.getView(R.id.iv_charging_item_list_lock);
        Drawable getDrawable = null;
        if (getType == 1) {
            // deviceState 1 gives the online text on a green fill. Every other value, including 0,
            // falls through to the offline text on a grey fill.
            if (1 == item.getDeviceState()) {
                view.setText("在线");
                getDrawable = getContext.getResources().getDrawable(R.drawable.shape_solid_colorcbf2c8_radius4);
                view.setTextColor(getContext.getResources().getColor(R.color.color04CE00));
            } else {
                getDrawable = getContext.getResources().getDrawable(R.drawable.shape_solid_coloreecec_radius4);
                view.setText("离线");
                view.setTextColor(getContext.getResources().getColor(R.color.color999));
            }
        } else if (getType == 0) {
            // projectDisable equal to 1 shows the 启用 badge in green. Every other value shows 停用 on
            // grey.
            if (1 == item.getProjectDisable()) {
                view.setText("启用");
                getDrawable = getContext.getResources().getDrawable(R.drawable.shape_solid_colorcbf2c8_radius4);
                view.setTextColor(getContext.getResources().getColor(R.color.color00BF2A));
            } else {
                getDrawable = getContext.getResources().getDrawable(R.drawable.shape_solid_coloreecec_radius4);
                view.setText("停用");
                view.setTextColor(getContext.getResources().getColor(R.color.color666));
            }
        }
        // getDrawable stays null unless one of the two modes above picked a drawable. For any
        // other getType the badge keeps whatever background it already had.
        if (DataTool.isNotEmpty(getDrawable))
            view.setBackground(getDrawable);


        if (getType == 0) {
            // These ids reach the adapter's item-child click callback. Project rows make the
            // online and offline counts, the whole row container and the users block tappable.
            helper.addOnClickListener(R.id.iv_charging_item_list_device_zaixian)
                    .addOnClickListener(R.id.iv_charging_item_list_device)
                    .addOnClickListener(R.id.rl_charging_item_list)
                    .addOnClickListener(R.id.ll_charging_item_list_users);

        } else {
            // Device rows expose only the users block as a click target.
            helper.addOnClickListener(R.id.ll_charging_item_list_users);
        }
    }


}
