/*
 * Binds inspection review items: the check name, a badge for a first or second rectification, and
 * a nested PatrolledSuccessAdapter list of four label/value rows built from the item.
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
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReviewAdapter extends BaseQuickAdapter<ReviewEntity, BaseViewHolder> {
    /**
     * Context reused for the nested adapter and its layout manager on every bind.
     */
    private Context context;

    public ReviewAdapter(Context context) {
        super(R.layout.adapter_review);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewEntity item) {
        helper.setText(R.id.txt_review_name,item.getCheckName());
        TextView reviewType =helper.getView(R.id.txt_review_type);

        // LinkedHashMap keeps insertion order, so the rows appear as they are put below: date,
        // remaining time, description, person. The keys must stay distinct, because a repeated key
        // would overwrite the earlier row instead of adding a new one.
        Map<String, String> remainingMap = new LinkedHashMap<>();
        // When the rectification count is empty the badge is hidden, so a recycled view does not
        // keep its previous state.
        if (DataTool.isNotEmpty(item.getRectificationTimes()) ) {
            // Only counts 1 and 2 show the badge; any other value, such as 3, hides it just as an
            // empty count does.
            switch (item.getRectificationTimes()){
                case 1:
                    reviewType.setVisibility(View.VISIBLE);
                    reviewType.setText("一次整改");
                    break;
                case 2:
                    reviewType.setVisibility(View.VISIBLE);
                    reviewType.setText("二次整改");
                    break;
                default:
                    reviewType.setVisibility(View.GONE);
            }
        } else {
            reviewType.setVisibility(View.GONE);
        }
        remainingMap.put("整改日期",DataTool.isNotStringEmpty(item.getStartEndTime()));
        remainingMap.put("剩余时长",DataTool.isNotStringEmpty(item.getRestTime()));
        remainingMap.put("问题描述",DataTool.isNotStringEmpty(item.getDescription()));
        remainingMap.put("整改人",DataTool.isNotStringEmpty(item.getRectificationName()));
        // Each map entry becomes one StripeEntity, with the label as its name and the item's text
        // as its value.
        List<StripeEntity> remaining = new ArrayList<>();
        for (Map.Entry<String, String> entry : remainingMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();

            StripeEntity dataPatrolled = new StripeEntity();
            dataPatrolled.setName(key);
            dataPatrolled.setValue(value);
            remaining.add(dataPatrolled);
        }

        RecyclerView rvRemaining = helper.getView(R.id.rv_review_remaining);
        // A fresh nested adapter and layout manager are set on every bind, replacing whatever a
        // recycled row held.
        BaseQuickAdapter<StripeEntity, BaseViewHolder> adapter = new PatrolledSuccessAdapter(context);
        rvRemaining.setLayoutManager(new LinearLayoutManager(context));
        rvRemaining.setAdapter(adapter);
        adapter.setNewData(remaining);


    }

}
