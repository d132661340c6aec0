/*
 * Binds vehicle entry and exit records: plate, parking lot, times and contact fields, plus a
 * card-type badge tinted for each record. Some rows are hidden depending on the list type, the
 * card type or empty values.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.rwl.utilstool.DataTool;

/**
 * 车辆记录 适配器
 */
public class RecordAdapter extends BaseQuickAdapter<RecordEntity.RecordsDTO, BaseViewHolder> {
    public Context getContext;
    /**
     * List mode set by the caller; 1 shows the exit-time row and any other value hides it.
     */
    private int type;

    public RecordAdapter(Context context, int type) {
        super(R.layout.adapter_record);
        this.getContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordEntity.RecordsDTO item) {
        helper.setText(R.id.txt_item_record_plate_number,item.getCarNumber())
                .setText(R.id.txt_item_record_name,item.getParkingName())
                .setText(R.id.txt_item_record_enter_time,item.getInTime())
                .setText(R.id.txt_item_record_out_time,item.getOutTime())
                .setText(R.id.txt_item_record_username,""+item.getUserName())
                .setText(R.id.txt_item_record_mobile,""+item.getMobile());

        TextView mTextView = helper.getView(R.id.iv_item_record_plate_number_type);
        mTextView.setText(item.getCardTypeName());
        // mutate() gives this badge its own drawable state, so setting its color does not tint
        // other views that share the same background resource.
        GradientDrawable gradientDrawable= (GradientDrawable) mTextView.getBackground().mutate();
        // A non-empty card type color must be a string Color.parseColor accepts, such as #RRGGBB,
        // or the call throws; an empty color falls back to colorPrimary.
        gradientDrawable.setColor(DataTool.isNotEmpty(item.getCardTypeColor()) ? Color.parseColor(item.getCardTypeColor()):getContext.getResources().getColor(R.color.colorPrimary));

        helper.setGone(R.id.ll_item_record_out_time,type==1);
        // The pay amount appears only for card type 2. An empty amount or "-1" is shown as
        // 0.00（元）, and any other value is shown as given with （元） appended.
        helper.setGone(R.id.ll_item_record_paymoney,(item.getCardType()==2));
        if (item.getCardType()==2){
            if (DataTool.isEmpty(item.getPayMoney()) || "-1".equals(item.getPayMoney())){
                helper.setText(R.id.txt_item_record_paymoney,"0.00"+"（元）");
            }else {
                helper.setText(R.id.txt_item_record_paymoney,item.getPayMoney()+"（元）");
            }
        }
        helper.setGone(R.id.ll_item_record_username,DataTool.isNotEmpty(item.getUserName()));
        helper.setGone(R.id.ll_item_record_mobile,DataTool.isNotEmpty(item.getMobile()));

    }
}
