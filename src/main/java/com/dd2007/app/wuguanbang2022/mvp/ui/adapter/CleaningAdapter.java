/*
 * Binds cleaning plan cards and opens the location list for a tapped card. convert fills the name,
 * remaining time, task count and time range, and changes which fields show based on the type given
 * at construction. It also labels the clean type and colors the main task status. Each card's
 * click area carries its entity as a view tag with the adapter as listener, so onClick reads the
 * tag back and starts CleaningLocationListActivity with that entity and the same type.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningLocationListActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

/**
 *保洁适配器
 */
public class CleaningAdapter extends BaseQuickAdapter<CleaningEntity, BaseViewHolder> implements View.OnClickListener {

    private Context getContext;
    private int type;


    public CleaningAdapter(Context getContext, int type) {
        super(R.layout.adapter_cleaning);
        this.getContext = getContext;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleaningEntity item) {

        helper.setText(R.id.txt_wait_patrolled_name, item.getPlanName())
                .setText(R.id.txt_wait_patrolled_time_remaining, item.getSurplusTime())
                .setText(R.id.txt_wait_patrolled_point, item.getTaskNumber() + "")
                .setText(R.id.txt_wait_patrolled_time, item.getStartEndTime());

        // Type 2 hides the remaining-time label and value and shows the abnormal-location count.
        // That text is set only when cleanResult is above zero, so 3 gives "异常地点数3".
        if (type == 2) {
            helper.setGone(R.id.time_remaining, false);
            helper.setGone(R.id.txt_wait_patrolled_time_remaining, false);
            helper.setGone(R.id.txt_wait_patrolled_point_num, true);
            if (DataTool.isNotEmpty(item.getCleanResult()) && item.getCleanResult() > 0)
                helper.setText(R.id.txt_wait_patrolled_point_num, "异常地点数" + item.getCleanResult());
        } else {
            // Every type other than 2 shows the remaining-time pair.
            helper.setGone(R.id.time_remaining, true);
            helper.setGone(R.id.txt_wait_patrolled_time_remaining, true);
        }

        TextView view = helper.getView(R.id.txt_wait_patrolled_label);

        // cleanType 1 gets the 定时 label and 2 the 不定时 label, each on its own background. Other
        // values leave the label as it was.
        if (item.getCleanType() == 1) {
            view.setText("定时");
            view.setBackground(getContext.getDrawable(R.drawable.shape_solid_primary_radius4));
        } else if (item.getCleanType() == 2) {
            view.setText("不定时");
            view.setBackground(getContext.getDrawable(R.drawable.shape_solid_color4fbc9f_radius4));
        }

        TextView pointView = helper.getView(R.id.txt_wait_patrolled_type);
        String typeText = "";
        // The grey default serves status 2 and any unknown status; the other cases override the
        // color.
        int color = R.color.coloredde1e8;
        switch (item.getMainTaskStatus()) {
            case 1:
                typeText = "进行中";
                color = R.color.colore00be00;
                break;
            case 2:
                typeText = "未开始";
                break;
            case 3:
                typeText = "已完成";
                color = R.color.colorPrimary;
                break;
            case 4:
                typeText = "临时关闭";
                color = R.color.coloreff6F24;
                break;
            case 5:
                typeText = "过期关闭";
                color = R.color.colore8b8ba6;
                break;
            case 6:
                typeText = "未完成";
                color = R.color.coloreF45353;
                break;
            default:
                typeText = "未知";
                break;
        }

        pointView.setText(typeText);
        pointView.setTextColor(getContext.getResources().getColor(color));


        // The tag is reset on every bind, so a recycled view opens the entity it currently shows.
        View viewById = helper.getView(R.id.ll_click);
        viewById.setOnClickListener(this);
        viewById.setTag(item);

    }

    @Override
    public void onClick(View v) {
        // The tag holds the entity stored during convert. The "data" extra carries it and "type"
        // carries the adapter's type, and the target class is resolved against the adapter's
        // context.
        CleaningEntity item = (CleaningEntity) v.getTag();
        Intent intent = new Intent();
        //传递 任务状态
        intent.putExtra("data", item);
        intent.putExtra("type", type);
        intent.setClass(getContext, CleaningLocationListActivity.class);
        ArmsUtils.startActivity(Preconditions.checkNotNull(intent));
    }
}
