/*
 * Renders each ChargeConsumerDetailsVOSDTO as a card. The header shows account, project,
 * "device-socket" id and a start-to-end time. Below it is a 4-column grid of four StripeEntity
 * cells drawn by ConsumeRechargeAdapter. The cells are built from two parallel arrays, names and
 * item amounts, and a new grid adapter is attached to each card on each bind.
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

public class ConsumeRechargeItemAdapter extends BaseQuickAdapter<ChargeConsumerDetailsVOSDTO, BaseViewHolder> {

    public Context getContext;

    public ConsumeRechargeItemAdapter(Context context) {
        super(R.layout.adapter_consume_recharge_item);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeConsumerDetailsVOSDTO item) {
        // The id text joins device and socket numbers with "-". For example, device "12" and
        // socket "3" give "12-3".
        helper.setText(R.id.txt_analysis_recharge_name, item.getUserAccount())
                .setText(R.id.id_analysis_recharge_item_project, item.getProjectName())
                .setText(R.id.id_analysis_recharge_item_id, item.getDeviceNum() + "-" + item.getSocketNum())
                .setText(R.id.id_analysis_recharge_item_time, item.getStartTime() + "  到  " + item.getEndTime());

        RecyclerView rvAnalysisRecharge = helper.getView(R.id.rv_analysis_recharge_item);
        // Four columns match the four cells built below, so they fill one row.
        rvAnalysisRecharge.setLayoutManager(new GridLayoutManager(getContext, 4));
        BaseQuickAdapter<StripeEntity, BaseViewHolder> stripeAdapter = new ConsumeRechargeAdapter(getContext);
        rvAnalysisRecharge.setAdapter(stripeAdapter);

        List<StripeEntity> data = new ArrayList<>();

        // names and values are parallel. Index i pairs a label with its amount: consume,
        // electricity, profit, balance.
        String[] names = { "消费", "电费", "利润", "余额" };
        String[] values = { item.getConsumeMoney(), item.getElectricMoney(), item.getProfit(), item.getBalanceMoney() };
        // The fixed bound of 4 matches the length of both arrays. Adding a cell means extending
        // both arrays and this bound.
        for (int i = 0; i < 4; i++) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(names[i]);
            stripeEntity.setValue(values[i]);
            data.add(stripeEntity);
        }

        // Data is set after the adapter is attached, so the grid shows these four cells.
        stripeAdapter.setNewData(data);
    }
}
