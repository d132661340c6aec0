/*
 * Binds each charging consumption record into a card showing its creation time and two nested
 * grids built with ConsumeRechargeAdapter. The upper two-column grid holds use count and device
 * utilization. The lower four-column grid holds consumption amount, electricity used, electricity
 * cost and profit. Labels and values are paired by index into StripeEntity lists, and fresh
 * adapters are attached on every bind.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

import java.util.ArrayList;
import java.util.List;

public class DeviceDetailsRecordAdapter extends BaseQuickAdapter<ChargeConsumerDetailsVOSDTO, BaseViewHolder> {

    public Context context;

    public DeviceDetailsRecordAdapter(Context context) {
        super(R.layout.adapter_device_details_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConsumerDetailsVOSDTO item) {
        helper.setText(R.id.txt_device_details_record_time, item.getCreateTime());
        RecyclerView rv_device_details_record_top = helper.getView(R.id.rv_device_details_record_top);
        // Two columns for two entries, so the top grid is a single row.
        rv_device_details_record_top.setLayoutManager(new GridLayoutManager(context, 2));
        BaseQuickAdapter<StripeEntity, BaseViewHolder> baseTopAdapter = new ConsumeRechargeAdapter(context);
        rv_device_details_record_top.setAdapter(baseTopAdapter);

        String[] StrFirst = new String[]{"充电次数","设备利用率"};
        // Values line up with the labels by index; the loop runs over the label array, so adding a
        // label without a matching value here would throw ArrayIndexOutOfBoundsException.
        String[] StrSecond = new String[]{item.getUseCount(),item.getDevieUtilization()};

        List<StripeEntity> topList = new ArrayList<>();
        for (int j = 0; j < StrFirst.length; j++) {
            StripeEntity entity = new StripeEntity();
            entity.setName(StrFirst[j]);
            entity.setValue(StrSecond[j]);
            topList.add(entity);
        }

        baseTopAdapter.setNewData(topList);

        RecyclerView rv_device_details_record = helper.getView(R.id.rv_device_details_record);
        // Four columns match the four entries, so the bottom grid is also a single row.
        rv_device_details_record.setLayoutManager(new GridLayoutManager(context, 4));
        BaseQuickAdapter<StripeEntity, BaseViewHolder> baseBottomAdapter = new ConsumeRechargeAdapter(context);
        rv_device_details_record.setAdapter(baseBottomAdapter);

        String[] strFirst = new String[]{"消费金额","用电量","电费金额","利润"};
        // Same index pairing as the top grid: consumption amount, electricity used, electricity
        // cost, profit.
        String[] strSecond = new String[]{item.getConsumeMoney(),item.getUseElectric(),item.getElectricMoney(),item.getProfit()};

        List<StripeEntity> bottomList = new ArrayList<>();
        for (int i = 0; i < strFirst.length; i++) {
            StripeEntity entity = new StripeEntity();
            entity.setName(strFirst[i]);
            entity.setValue(strSecond[i]);
            bottomList.add(entity);
        }

        baseBottomAdapter.setNewData(bottomList);
    }
}
