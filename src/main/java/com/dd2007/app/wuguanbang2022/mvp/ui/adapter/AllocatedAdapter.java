/*
 * Renders tasks awaiting assignment as cards with a title, a fixed status label and a nested list
 * of label/value lines. Each bind builds the label/value pairs from the entity and hands them to a
 * fresh PatrolledSuccessAdapter inside the card. Taps on the one-key check button and the card
 * body are routed to the adapter's child-click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AllocatedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AllocatedAdapter extends BaseQuickAdapter<AllocatedEntity, BaseViewHolder> {

    /**
     * Context used to build the nested adapter and its layout manager.
     */
    public Context getContext;

    public AllocatedAdapter(Context context) {
        super(R.layout.adapter_allocated);
        this.getContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocatedEntity item) {

        // The status text is a constant, so every card in this list shows the same status.
        helper.setText(R.id.txt_correction_name, item.getTaskName())
                .setText(R.id.txt_correction_type, "待分配")
                .addOnClickListener(R.id.txt_one_key_check, R.id.ll_click);

        // LinkedHashMap keeps insertion order, so the nested rows appear in the order of the puts
        // below. All five keys differ, so no entry replaces another.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("核查日期", DataTool.isNotStringEmpty(item.getStartEndDate()));
        map.put("核查时间", DataTool.isNotStringEmpty(item.getStartEndTime()));
        map.put("项目名称", DataTool.isNotStringEmpty(item.getProjectName()));
        map.put("专业类型", DataTool.isNotStringEmpty(item.getProfessionalNames()));
        map.put("核查人", DataTool.isNotStringEmpty(item.getCheckUserName()));

        // Each map entry becomes one StripeEntity, with the label as name and the entity field as
        // value.
        List<StripeEntity> stripeList=new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity stripeEntity=new StripeEntity();
            stripeEntity.setName(key);
            stripeEntity.setValue(value);
            stripeList.add(stripeEntity);
        }

        // A new adapter and layout manager are attached on every bind. setNewData runs after
        // setAdapter, so the nested list shows exactly this card's five lines.
        RecyclerView recyclerView = helper.getView(R.id.rv_correction_remaining);
        BaseQuickAdapter<StripeEntity, BaseViewHolder> stripeAdapter = new PatrolledSuccessAdapter(getContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext));
        recyclerView.setAdapter(stripeAdapter);
        stripeAdapter.setNewData(stripeList);
    }
}
