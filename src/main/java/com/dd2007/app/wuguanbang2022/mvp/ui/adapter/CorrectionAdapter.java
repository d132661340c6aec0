/*
 * Binds each rectification record into a card: the check name on top, a tag marking a first or
 * second rectification, and a nested vertical list of label–value rows. convert builds the rows
 * from the entity in a fixed order. It hands them to a fresh PatrolledSuccessAdapter on every
 * bind, so the nested list carries nothing over from one bind to the next.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CorrectionAdapter extends BaseQuickAdapter<CorrectionEntity, BaseViewHolder> {

    /**
     * Kept for the nested layout manager and adapter that convert creates.
     */
    private Context context;

    public CorrectionAdapter(Context context) {
        super(R.layout.adapter_correction);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CorrectionEntity item) {
        helper.setText(R.id.txt_correction_name, item.getCheckName());
        TextView textView = helper.getView(R.id.txt_correction_type);
        // The tag is shown only for times 1 or 2; other values, and an empty one, hide it.
        if (DataTool.isNotEmpty(item.getRectificationTimes())) {
            switch (item.getRectificationTimes()) {
                case 1:
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("一次整改");
                    break;
                case 2:
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("二次整改");
                    break;
                default:
                    textView.setVisibility(View.GONE);
                    break;
            }
        } else {
            textView.setVisibility(View.GONE);
        }

        // LinkedHashMap keeps insertion order, so the rows appear as date range, remaining time,
        // description, then rectifier; a plain HashMap would not guarantee this order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("整改日期", DataTool.isNotStringEmpty(item.getStartEndTime()));
        map.put("剩余时长", DataTool.isNotStringEmpty(item.getRestTime()));
        map.put("问题描述", DataTool.isNotStringEmpty(item.getDescription()));
        map.put("整改人", DataTool.isNotStringEmpty(item.getRectificationName()));
        // Each map entry becomes one StripeEntity with the label as name and the text as value,
        // giving four rows.
        List<StripeEntity> stripeList = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity entity = new StripeEntity();
            entity.setName(key);
            entity.setValue(value);
            stripeList.add(entity);
        }

        RecyclerView rv_correction_remaining = helper.getView(R.id.rv_correction_remaining);
        // A new adapter and layout manager are set on each bind because the view holder is
        // recycled and may still hold the previous record's rows.
        BaseQuickAdapter<StripeEntity, BaseViewHolder> baseQuickAdapter = new PatrolledSuccessAdapter(context);
        rv_correction_remaining.setLayoutManager(new LinearLayoutManager(context));
        rv_correction_remaining.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(stripeList);
    }
}
