/*
 * Renders each CompletedEntity as a card with a check name, a rectification label, and a nested
 * list of label/value rows drawn by PatrolledSuccessAdapter. The label color is picked from the
 * adapter's type field, and the label's visibility and text are picked from the item's
 * rectification count. Each bind builds an ordered label-to-value map, turns it into StripeEntity
 * rows, and attaches a new nested adapter to that card's RecyclerView.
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
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompletedAdapter extends BaseQuickAdapter<CompletedEntity, BaseViewHolder> {

    private Context context;
    /**
     * Read in convert to pick the label color. Values 1, 2 and 3 each have a color; any other
     * value keeps the layout's color.
     */
    private int type;

    public CompletedAdapter(Context context) {
        super(R.layout.adapter_completed);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletedEntity item) {
        helper.setText(R.id.txt_complete_name, item.getCheckName());

        TextView txtCompleteType = helper.getView(R.id.txt_complete_type);
        // The color is applied even when the label is hidden below, so it only shows when the
        // count is 1 or 2.
        switch (type) {
            case 1:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.colore8b8ba6));
                break;
            case 3:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.coloreff6F24));
                break;
            default:
                break;
        }

        // With a count of 1 or 2 the label shows with its text. Any other non-empty count hides
        // it. An empty value hides it as well.
        if (DataTool.isNotEmpty(item.getRectificationTimes())) {
            switch (item.getRectificationTimes()) {
                case 1:
                    txtCompleteType.setVisibility(View.VISIBLE);
                    txtCompleteType.setText("一次整改");
                    break;
                case 2:
                    txtCompleteType.setVisibility(View.VISIBLE);
                    txtCompleteType.setText("二次整改");
                    break;
                default:
                    txtCompleteType.setVisibility(View.GONE);
                    break;
            }
        } else {
            txtCompleteType.setVisibility(View.GONE);
        }

        // Insertion order fixes the nested rows as rectification time, problem description, then
        // rectifier. Each value passes through DataTool.isNotStringEmpty before display.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("整改时间", DataTool.isNotStringEmpty(item.getStartEndTime()));
        map.put("问题描述", DataTool.isNotStringEmpty(item.getDescription()));
        map.put("整改人", DataTool.isNotStringEmpty(item.getRectificationName()));
        List<StripeEntity> data = new ArrayList<>();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(key);
            stripeEntity.setValue(value);
            data.add(stripeEntity);
        }
        RecyclerView rvCheckRemaining = helper.getView(R.id.rv_check_remaining);
        // A new nested adapter is built per bind, so each card's RecyclerView shows only its own
        // three rows.
        BaseQuickAdapter<StripeEntity, BaseViewHolder> checkRemaining = new PatrolledSuccessAdapter(context);

        rvCheckRemaining.setLayoutManager(new LinearLayoutManager(context));
        rvCheckRemaining.setAdapter(checkRemaining);
        checkRemaining.setNewData(data);

    }
}
