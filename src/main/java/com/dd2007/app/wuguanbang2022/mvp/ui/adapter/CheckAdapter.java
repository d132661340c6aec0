/*
 * Renders one card per check task: a colored status label above a nested list of label–value rows.
 * convert sets the title and status text, builds an ordered map of row labels to values, and
 * converts each entry into a StripeEntity. The rows then go to a new PatrolledSuccessAdapter
 * attached to the card's inner RecyclerView. The set of rows depends on planLoop, so cards in one
 * list can show different row counts.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckAdapter extends BaseQuickAdapter<CheckEntity, BaseViewHolder> {

    private Context getContext;


    public CheckAdapter(Context getContext, int type) {
        super(R.layout.adapter_check);
        this.getContext = getContext;

    }


    @Override
    protected void convert(BaseViewHolder helper, CheckEntity item) {
        helper.setText(R.id.txt_wait_patrolled_name, item.getTaskName());
        TextView view = helper.getView(R.id.txt_wait_patrolled_type);
        // LinkedHashMap keeps insertion order, so the rows appear in the order of the put calls
        // below; a plain HashMap could reorder them.
        Map<String, String> itemMap = new LinkedHashMap<>();

        // Statuses 1 to 4 map to pending, checked, ended and expired labels, each with its own
        // color. Any other status clears the text.
        switch (item.getTaskStatus()) {
            case 1:
                view.setTextColor(getContext.getResources().getColor(R.color.coloredde1e8));
                view.setText("待核查");
                break;
            case 2:
                view.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
                view.setText("已核查");

                break;
            case 3:
                view.setTextColor(getContext.getResources().getColor(R.color.colore8b8ba6));
                view.setText("已结束 ");
                break;
            case 4:
                view.setTextColor(getContext.getResources().getColor(R.color.coloreff6F24));
                view.setText("已过期");
                break;
            default:
                view.setText("");
                break;
        }


        // planLoop 1 adds a single date row, so the card has four rows. Any other value adds a
        // date-range row and a time-range row instead, giving five.
        if (item.getPlanLoop() == 1) {
            itemMap.put("核查日期", DataTool.isNotStringEmpty(item.getOneDateTime()));
        } else {
            itemMap.put("核查日期", DataTool.isNotStringEmpty(item.getStartEndDate()));
            itemMap.put("核查时间", DataTool.isNotStringEmpty(item.getStartEndTime()));
        }
        itemMap.put("项目名称", DataTool.isNotStringEmpty(item.getProjectName()));
        itemMap.put("专业类型", DataTool.isNotStringEmpty(item.getProfessionalNames()));
        itemMap.put("核查人  ", DataTool.isNotStringEmpty(item.getCheckUserName()));

        // Each map entry becomes one StripeEntity, with the label as name and the text as value,
        // in the map's order.
        List<StripeEntity> stripeEntities = new ArrayList<>();
        for (Map.Entry<String, String> entry : itemMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(key);
            stripeEntity.setValue(value);
            stripeEntities.add(stripeEntity);
        }
        RecyclerView rv_check_remaining = helper.getView(R.id.rv_check_remaining);
        // A new inner adapter and layout manager are made on every bind, so a recycled card never
        // keeps rows from the task it showed before.
        PatrolledSuccessAdapter cleaningDetailsAdapter = new PatrolledSuccessAdapter(getContext);
        rv_check_remaining.setLayoutManager(new LinearLayoutManager(getContext));
        rv_check_remaining.setAdapter(cleaningDetailsAdapter);
        cleaningDetailsAdapter.setNewData(stripeEntities);
    }
}
