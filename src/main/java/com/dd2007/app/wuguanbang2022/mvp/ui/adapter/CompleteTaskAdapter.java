/*
 * Renders each CompleteTaskEntity as a card. The card holds the task name, a status label, and a
 * nested vertical list of label/value rows drawn by PatrolledSuccessAdapter. The label text and
 * color come from the adapter-wide type, not from the item, so setType affects every row and
 * should be called before binding. Each bind builds an ordered label-to-value map, turns it into
 * StripeEntity rows, and attaches a new nested adapter.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CompleteTaskAdapter extends BaseQuickAdapter<CompleteTaskEntity, BaseViewHolder> {

    private Context context;
    /**
     * Shared by all rows. Only 2, 3 and 4 map to a label; any other value leaves the label empty
     * and its color unchanged.
     */
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public CompleteTaskAdapter(Context context) {
        super(R.layout.adapter_complete_task);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CompleteTaskEntity item) {
        helper.setText(R.id.txt_complete_task_name, item.getTaskName());

        TextView txtCompleteType = helper.getView(R.id.txt_complete_task_type);
        String typeStr = "";
        // 2 gives the primary color, 3 an orange tone and 4 a grey tone, each with its own status
        // text.
        switch (type) {
            case 2:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                typeStr = "已核查";
                break;
            case 3:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.coloreff6F24));
                typeStr = "临时结束";
                break;
            case 4:
                txtCompleteType.setTextColor(context.getResources().getColor(R.color.colore8b8ba6));
                typeStr = "已过期";
                break;
            default:
                break;
        }

        txtCompleteType.setText(typeStr);

        // LinkedHashMap keeps insertion order, so the nested rows appear in the order they are put
        // here.
        Map<String, String> map = new LinkedHashMap<>();
        // A planLoop of 1 gives a single date row. Any other value gives separate date-range and
        // time-range rows, so the card has four or five rows.
        if (item.getPlanLoop() == 1) {
            map.put("核查日期", DataTool.isNotStringEmpty(item.getOneDateTime()));
        } else {
            map.put("核查日期", DataTool.isNotStringEmpty(item.getStartEndDate()));
            map.put("核查时间", DataTool.isNotStringEmpty(item.getStartEndTime()));
        }
        map.put("项目名称", DataTool.isNotStringEmpty(item.getProjectName()));
        map.put("专业类型", DataTool.isNotStringEmpty(item.getProfessionalNames()));
        map.put("核查人  ", DataTool.isNotStringEmpty(item.getCheckUserName()));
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
        // A new nested adapter and layout manager are attached on each bind, so no row data is
        // shared between cards.
        BaseQuickAdapter<StripeEntity, BaseViewHolder> checkRemaining = new PatrolledSuccessAdapter(context);

        rvCheckRemaining.setLayoutManager(new LinearLayoutManager(context));
        rvCheckRemaining.setAdapter(checkRemaining);
        checkRemaining.setNewData(data);
    }
}
