/*
 * Lists patrol tasks as cards showing the plan name, remaining time, point count, time range, a
 * patrol-type label and a colored status text. The type given at construction switches the card
 * layout: type 2 hides the remaining time and may show an abnormal-location count. That type is
 * also passed, together with the tapped WaitPatrolledEntity, to WaitPatrolledLocationListActivity.
 * The adapter itself is the click listener of every card's click area and finds the tapped item
 * through the view tag set during convert.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledLocationListActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

public class WaitPatrolledAdapter extends BaseQuickAdapter<WaitPatrolledEntity, BaseViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Compared only with 2 here; any other value gets the remaining-time layout.
     */
    private int type;

    public WaitPatrolledAdapter(Context context, int type) {
        super(R.layout.adapter_wait_patrolled);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPatrolledEntity item) {
        // The task count is concatenated with an empty string so setText receives text; an int
        // argument would be treated as a string resource id.
        helper.setText(R.id.txt_wait_patrolled_name, item.getPlanName())
                .setText(R.id.txt_wait_patrolled_time_remaining, item.getSurplusTime())
                .setText(R.id.txt_wait_patrolled_point, item.getTaskNumber() + "")
                .setText(R.id.txt_wait_patrolled_time, item.getStartEndTime());
        
        // The abnormal count is hidden first on every bind, so a recycled card does not keep
        // another task's count. It is shown again only for type 2 with a patrol result above 0: a
        // result of 3 shows the label followed by 3.
        helper.setGone(R.id.txt_wait_patrolled_point_num, false);
        if (type == 2) {
            helper.setGone(R.id.time_remaining, false);
            helper.setGone(R.id.txt_wait_patrolled_time_remaining, false);
            if (DataTool.isNotEmpty(item.getPatrolResult()) && item.getPatrolResult() > 0) {
                helper.setText(R.id.txt_wait_patrolled_point_num, "异常地点数" + item.getPatrolResult());
                helper.setGone(R.id.txt_wait_patrolled_point_num, true);
            }
        } else {
            helper.setGone(R.id.time_remaining, true);
            helper.setGone(R.id.txt_wait_patrolled_time_remaining, true);
        }

        TextView txt_wait_patrolled_label = helper.getView(R.id.txt_wait_patrolled_label);
        // Patrol types other than 1 and 2 leave the label text and background as the previous bind
        // set them.
        if (item.getPatrolType() == 1) {
            txt_wait_patrolled_label.setText("定时");
            txt_wait_patrolled_label.setBackground(context.getDrawable(R.drawable.shape_solid_primary_radius4));
        } else if (item.getPatrolType() == 2) {
            txt_wait_patrolled_label.setText("不定时");
            txt_wait_patrolled_label.setBackground(context.getDrawable(R.drawable.shape_solid_color4fbc9f_radius4));
        }

        TextView txt_wait_patrolled_type = helper.getView(R.id.txt_wait_patrolled_type);
        String typeStr;
        int color;

        // Each status from 1 to 6 picks a text and a color resource; any other value falls back to
        // an unknown text in the same color as status 2.
        switch (item.getTaskStatus()) {
            case 1:
                color = R.color.colore00be00;
                typeStr = "进行中";
                break;
            case 2:
                color = R.color.coloredde1e8;
                typeStr = "未开始";
                break;
            case 3:
                color = R.color.colorPrimary;
                typeStr = "已完成";
                break;
            case 4:
                color = R.color.coloreff6F24;
                typeStr = "临时关闭";
                break;
            case 5:
                color = R.color.colore8b8ba6;
                typeStr = "过期关闭";
                break;
            case 6:
                color = R.color.coloreF45353;
                typeStr = "未完成";
                break;
            default:
                color = R.color.coloredde1e8;
                typeStr = "未知";
        }
        txt_wait_patrolled_type.setText(typeStr);
        txt_wait_patrolled_type.setTextColor(context.getResources().getColor(color));

        View view = helper.getView(R.id.ll_click);
        view.setOnClickListener(this);
        // The tag is refreshed on every bind, so onClick reads the item currently shown in this
        // recycled card.
        view.setTag(item);

    }

    @Override
    public void onClick(View view) {
        WaitPatrolledEntity waitPatrolledEntity = (WaitPatrolledEntity) view.getTag();
        Intent intent = new Intent();
        // The entity goes into the intent as a single extra, so WaitPatrolledEntity has to be
        // Serializable or Parcelable for this call to compile.
        intent.putExtra("data", waitPatrolledEntity);
        intent.putExtra("type", type);
        intent.setClass(context, WaitPatrolledLocationListActivity.class);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
