/*
 * Binds each customer-service contact into a card with a photo loaded through Glide and a nested
 * list of five label–value rows rendered by SmartQueryItemAdapter. The iv_customer_contact_wx icon
 * is registered as a child click target, so taps on it reach any item-child click listener that
 * the owning screen sets on this adapter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeDeviceTypeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;

public class CustomerContactListActivityAdapter extends BaseQuickAdapter<CustomerContactListActivityEntity, BaseViewHolder> {

    /**
     * Used for image loading and for the nested layout manager.
     */
    public Context context;

    public CustomerContactListActivityAdapter(Context context) {
        super(R.layout.adapter_customer_contact_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerContactListActivityEntity item) {
        ImageView iv_customer_contact = helper.getView(R.id.iv_customer_contact);
        RecyclerView rv_customer_contact = helper.getView(R.id.tv_customer_contact);
        helper.addOnClickListener(R.id.iv_customer_contact_wx);
        Glide.with(context).load(item.getPhoto()).into(iv_customer_contact);
        rv_customer_contact.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<ChargeDeviceTypeEntity, BaseViewHolder> baseQuickAdapter = new SmartQueryItemAdapter(context, R.layout.item_customer_end, "");
        rv_customer_contact.setAdapter(baseQuickAdapter);

        List<ChargeDeviceTypeEntity> list = new ArrayList<>();
        String[] strFirst = new String[]{"客服姓名", "客服类型", "工作时间", "手机号码", "电话号码"};

        // A service type of 1 labels the contact as sales consultation; every other value,
        // including 0, falls to after-sales.
        String serviceType = "";
        if (item.getServiceType() == 1) {
            serviceType = "销售咨询";
        } else {
            serviceType = "售后咨询";
        }

        // Values pair with the labels above by index, so both arrays must keep the same length and
        // order. The work time joins start and end with a hyphen, e.g. 08:00 and 18:00 give
        // 08:00-18:00.
        String[] strSecond = new String[]{DataTool.isNotStringEmpty(item.getName()), serviceType, item.getWorkStartTime() + "-" + item.getWorkEndTime(), DataTool.isNotStringEmpty(item.getPhone()), DataTool.isNotStringEmpty(item.getTelPhone())};

        for (int i = 0; i < strFirst.length; i++) {
            ChargeDeviceTypeEntity entity = new ChargeDeviceTypeEntity();
            entity.setId(strFirst[i]);
            entity.setValue(strSecond[i]);
            list.add(entity);
        }
        baseQuickAdapter.setNewData(list);

        helper.addOnClickListener(R.id.iv_customer_contact_wx);
    }
}
