/*
 * Binds gate car records into parking-management rows. Each row shows a passage label, plate,
 * times, fee, a card-type badge and a thumbnail, plus sections that are shown or hidden by IO
 * type. A null item still gets a row, with every detail section hidden. Button taps are only
 * registered here and reach the host through the child-click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ParkingMobileEntity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

/**
 * description: 车辆管理
 */

public class ParkingMobileAdapter extends BaseQuickAdapter<ParkingMobileEntity.GateCarDTO, BaseViewHolder> {
    public Context getContext;

    public ParkingMobileAdapter(Context getContext) {
        super(R.layout.adapter_parking_mobile);
        this.getContext = getContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ParkingMobileEntity.GateCarDTO item) {

        // The label depends on layout position, not on the item. Only position 1 reads 入口通道; every
        // other position, 0 included, reads 出口通道.
        if (helper.getLayoutPosition() == 1) {
            helper.setText(R.id.txt_parking_mobile_item_passageway_type, "入口通道");
        } else {
            helper.setText(R.id.txt_parking_mobile_item_passageway_type, "出口通道");
        }
        // Items may be null; the else branch handles that by hiding all four optional sections.
        if (DataTool.isNotEmpty(item)) {
            helper.setText(R.id.txt_parking_mobile_item_passageway, DataTool.isNotStringEmpty(item.getGateName()));
            helper.setText(R.id.txt_parking_mobile_item_plate_number, DataTool.isNotStringEmpty(item.getCarNumber()));
            helper.setText(R.id.txt_parking_mobile_item_time, DataTool.isNotStringEmpty(item.getParkingTime()));

            helper.setText(R.id.txt_parking_mobile_item_enter_time, DataTool.isNotStringEmpty(item.getInTime()));
            helper.setText(R.id.txt_parking_mobile_item_type, DataTool.isNotStringEmpty(item.getPlateColour()));
            helper.setText(R.id.txt_parking_mobile_item_money, DataTool.isNotStringEmpty(item.getNeedFee()));


            TextView textView = helper.getView(R.id.iv_parking_mobile_item_plate_number_type);
            textView.setText(item.getCardTypeName());
            // mutate() gives this badge its own drawable state, so recoloring it does not change
            // other views that share the same background.
            GradientDrawable drawable = (GradientDrawable) textView.getBackground().mutate();
            // A non-empty cardTypeColor goes to Color.parseColor, so it must be in a form that
            // method accepts, such as #RRGGBB. An empty value falls back to colorPrimary.
            drawable.setColor(DataTool.isNotEmpty(item.getCardTypeColor()) ? Color.parseColor(item.getCardTypeColor()) : getContext.getResources().getColor(R.color.colorPrimary));

            ImageLoader imageLoaderUtil = ArmsUtils.obtainAppComponentFromContext(getContext).imageLoader();
            // The thumbnail is drawn with corner radius 8, and icon_parking_mobile_img is shown if
            // loading fails.
            imageLoaderUtil.loadImage(getContext, ImageConfigImpl
                    .builder()
                    .errorPic(R.drawable.icon_parking_mobile_img)
                    .imageRadius(8)
                    .url(item.getImage())
                    .imageView((ImageView) helper.getView(R.id.iv_parking_mobile_item_img))
                    .build());

            // ioType 1 hides the extra section, the fee row and the time row; any other value
            // shows all three.
            if (item.getIoType() == 1) {
                helper.setGone(R.id.ll_is_show, false);
                helper.setGone(R.id.ll_parking_mobile_item_money_show, false);
                helper.setGone(R.id.ll_parking_mobile_item_time_show, false);
            } else {
                helper.setGone(R.id.ll_is_show, true);
                helper.setGone(R.id.ll_parking_mobile_item_money_show, true);
                helper.setGone(R.id.ll_parking_mobile_item_time_show, true);
            }
            // The information block is shown only when the plate number is non-empty.
            helper.setGone(R.id.ll_parking_mobile_item_information, DataTool.isNotEmpty(item.getCarNumber()));


        } else {
            helper.setGone(R.id.ll_parking_mobile_item_information, false);
            helper.setGone(R.id.ll_is_show, false);
            helper.setGone(R.id.ll_parking_mobile_item_money_show, false);
            helper.setGone(R.id.ll_parking_mobile_item_time_show, false);
        }
        // Both fee buttons use the same condition, so they always show or hide together.
        // setVisible keeps their space when they are hidden.
        helper.setVisible(R.id.txt_parking_mobile_item_charge, item != null && item.isFeePay());
        helper.setVisible(R.id.txt_parking_mobile_item_free, item != null && item.isFeePay());

        // Registers these views so that the host's OnItemChildClickListener receives taps on them
        // along with the row position.
        helper.addOnClickListener(R.id.txt_parking_mobile_item_passageway,//放行图片
                R.id.txt_parking_mobile_item_on, //车在场
                R.id.txt_parking_mobile_item_open,
                R.id.txt_parking_mobile_item_off,//车不在
                R.id.txt_parking_mobile_item_cancel,
                R.id.txt_parking_mobile_item_charge,//已缴费
                R.id.txt_parking_mobile_item_free);
    }
}
