/*
 * Lists user recharge records, each row showing the account, the time and a grid of three money
 * figures rendered by a nested ConsumeRechargeAdapter. The column count for that grid is fixed
 * when the adapter is built.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;

import java.util.ArrayList;
import java.util.List;

public class AnalysisRechargeItemAdapter extends BaseQuickAdapter<ChargeUserRechargeVODTO, BaseViewHolder> {

    public Context getContext;
    /**
     * Span count for each row's nested grid, so 3 fits all three figures on one line.
     */
    private int number;

    public AnalysisRechargeItemAdapter(Context context, int number) {
        super(R.layout.adapter_analysis_recharge_item);
        this.getContext=context;
        this.number=number;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeUserRechargeVODTO item) {

        helper.setText(R.id.txt_analysis_recharge_name, item.getUserAccount());
        helper.setText(R.id.txt_analysis_recharge_time, item.getCreateTime());

        // A new GridLayoutManager and adapter are attached on each bind, so recycled rows never
        // show another record's amounts.
        RecyclerView recyclerView = helper.getView(R.id.rv_analysis_recharge_item);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext,number));
        BaseQuickAdapter<StripeEntity, BaseViewHolder> adapter = new ConsumeRechargeAdapter(getContext);
        recyclerView.setAdapter(adapter);

        List<StripeEntity> list=new ArrayList<>();
        // Labels and values are paired by index: payment, gift and balance. The loop runs over
        // name.length, so both arrays must keep the same length and order.
        String[] name = new String[]{"支付金额", "赠送金额", "余额账户"};
        String[] value = new String[]{item.getPayMoney(), item.getGiveMoney(), item.getBalanceMoney()};

        for (int i = 0; i < name.length; i++) {
            StripeEntity stripeEntity=new StripeEntity();
            stripeEntity.setName(name[i]);
            stripeEntity.setValue(value[i]);
            list.add(stripeEntity);
        }
        // Hands the three label/value entries to the nested adapter, which shows them in this
        // order.
        adapter.setNewData(list);

    }
}
