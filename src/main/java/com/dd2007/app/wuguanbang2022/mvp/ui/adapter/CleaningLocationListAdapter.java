/*
 * Renders one card per cleaning area with a sort number, a status badge and two included detail
 * rows, a time row and an address row. convert first fills both rows based on cleanStatus, where 2
 * is untimed and any other value is timed. The subTaskStatus switch then overrides labels,
 * visibility and the badge color for each status. The string set through setStatus only controls
 * the pending-count label, and it takes effect on rows bound after it is set.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.rwl.utilstool.DataTool;

public class CleaningLocationListAdapter extends BaseQuickAdapter<CleaningLocationListEntity, BaseViewHolder> {

    private Context getContext;
    private String status;

    public CleaningLocationListAdapter(Context getContext) {
        super(R.layout.adapter_cleaning_location_list);
        this.getContext = getContext;
    }


    /**
     * Does not trigger a rebind; rows already on screen keep the label state from their last bind.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, CleaningLocationListEntity item) {
        helper.setText(R.id.txt_wait_patrolled_locatlin_list_name, "区域名称：" + item.getAreaName())
                .setText(R.id.txt_wait_patrolled_locatlin_list_num, item.getSort() + "");

        //第一个生成的view 时间
        View wait_patrolled_time_view = helper.getView(R.id.txt_wait_patrolled_locatlin_list_time);
        // Both included rows use the same child ids, so the lookups are scoped to each container
        // view; a lookup on the whole card would reach only one of them.
        TextView wait_patrolled_time_value = wait_patrolled_time_view.findViewById(R.id.txt_wait_patrolled_value);
        TextView wait_patrolled_time_value_name = wait_patrolled_time_view.findViewById(R.id.txt_wait_patrolled_name);
        // The explanation is hidden at the start of each bind because only status 5 shows it; the
        // reset keeps recycled rows from carrying it over.
        helper.setGone(R.id.txt_wait_patrolled_explain, false);


        //第二个生成的view 地点
        View wait_patrolled_address_view = helper.getView(R.id.txt_wait_patrolled_locatlin_list_place);
        TextView wait_patrolled_address_value = wait_patrolled_address_view.findViewById(R.id.txt_wait_patrolled_value);
        TextView wait_patrolled_address_value_name = wait_patrolled_address_view.findViewById(R.id.txt_wait_patrolled_name);
        // The label is hidden on every bind because only in-progress untimed rows show it.
        helper.setVisible(R.id.txt_wait_patrolled_label, false);
        TextView conduct_text = helper.getView(R.id.txt_wait_patrolled_conduct);
        // mutate() gives this badge its own drawable state, so setColor below does not recolor
        // other badges that share the background resource.
        GradientDrawable myGrad = (GradientDrawable) conduct_text.getBackground().mutate();
        TextView txt_wait_patrolled_explain = helper.getView(R.id.txt_wait_patrolled_explain);

        // The address row starts hidden. Statuses 1, 2 and 4 show it again, so statuses 3, 5 and
        // unknown statuses show only the time row.
        wait_patrolled_address_value_name.setVisibility(View.GONE);
        wait_patrolled_address_value.setVisibility(View.GONE);

        /**保洁开启方式判断**/
        if (item.getCleanStatus() == 2) {
            //不定时
            wait_patrolled_time_value_name.setText("间隔时间");
            // For untimed cleaning, the time row shows the interval in minutes, so waveTime 30
            // gives "30分钟", and the address row shows the next start time.
            wait_patrolled_time_value.setText(item.getWaveTime() + "分钟");
            wait_patrolled_address_value_name.setText("下次开始时间");
            wait_patrolled_address_value.setText(item.getNextStartTime() + "");
        } else {
            //定时
            wait_patrolled_time_value_name.setText("保洁时间");
            // For timed cleaning, the time row shows the start–end hours and the address row shows
            // the remaining time.
            wait_patrolled_time_value.setText(item.getStartEndHourTime() + "");
            wait_patrolled_address_value_name.setText("剩余时间");
            wait_patrolled_address_value.setText(item.getRemainingTime() + "");
        }

        /**子任务状态 1.进行中 2.未开始 3.已完成 4：临时关闭 5：已过期**/
        switch (item.getSubTaskStatus()) {
            case 1:
                conduct_text.setText("进行中");
                wait_patrolled_address_value_name.setVisibility(View.VISIBLE);
                wait_patrolled_address_value.setVisibility(View.VISIBLE);
                myGrad.setColor(getContext.getResources().getColor(R.color.colore00be00));

                // The pending label appears only when status is not "1" and the cleaning is
                // untimed. taskCount 3 gives "待完成3", while null or 0 gives "待完成" alone.
                if (!"1".equals(status)) {

                    /**保洁开启方式判断**/
                    switch (item.getCleanStatus()) {
                        //定时
                        case 1:
                            // Timed cleaning adds nothing here.
                            break;

                        //不定时
                        case 2:
                            helper.setVisible(R.id.txt_wait_patrolled_label, true);
                            if (DataTool.isNotEmpty(item.getTaskCount()) && item.getTaskCount() > 0) {
                                helper.setText(R.id.txt_wait_patrolled_label, "待完成" + item.getTaskCount());
                            } else {
                                helper.setText(R.id.txt_wait_patrolled_label, "待完成");
                            }
                            break;
                    }
                }


                break;
            // The not-started status overrides the address row. Untimed rows show the start–end
            // time under the cleaning-time label, and timed rows keep the remaining time.
            case 2:
                conduct_text.setText("未开始");
                myGrad.setColor(getContext.getResources().getColor(R.color.coloredde1e8));
                wait_patrolled_address_value_name.setVisibility(View.VISIBLE);
                wait_patrolled_address_value.setVisibility(View.VISIBLE);
                /**保洁开启方式判断**/
                if (item.getCleanStatus() == 2) {
                    //不定时
                    wait_patrolled_address_value_name.setText("保洁时间");
                    wait_patrolled_address_value.setText(item.getStartEndTime() + "");
                } else {
                    //定时
                    wait_patrolled_address_value_name.setText("剩余时间");
                    wait_patrolled_address_value.setText(item.getRemainingTime() + "");
                }

                break;
            // Statuses 3, 4 and 5 reuse the time row for submitTime, under a completion, close or
            // expiry label.
            case 3:
                conduct_text.setText("已完成");
                myGrad.setColor(getContext.getResources().getColor(R.color.colorPrimary));
                wait_patrolled_time_value_name.setText("完成时间");
                wait_patrolled_time_value.setText(item.getSubmitTime() + "");
                break;
            case 4:
                conduct_text.setText("临时关闭");
                myGrad.setColor(getContext.getResources().getColor(R.color.coloreff6F24));
                wait_patrolled_time_value_name.setText("关闭时间");
                wait_patrolled_time_value.setText(item.getSubmitTime() + "");
                helper.setGone(R.id.txt_wait_patrolled_explain, false);

                wait_patrolled_address_value_name.setVisibility(View.VISIBLE);
                wait_patrolled_address_value.setVisibility(View.VISIBLE);
                // A temporary close shows the finish reason in the address row, and the
                // explanation line stays hidden.
                wait_patrolled_address_value_name.setText("关闭原因");
                wait_patrolled_address_value.setText(item.getFinishReason());
                break;
            case 5:
                conduct_text.setText("已过期");
                myGrad.setColor(getContext.getResources().getColor(R.color.colore8b8ba6));
                wait_patrolled_time_value_name.setText("过期时间");
                wait_patrolled_time_value.setText(item.getSubmitTime() + "");

                // An expired row shows the explanation line: green text when pastDueInfo is
                // present and red otherwise.
                helper.setGone(R.id.txt_wait_patrolled_explain, true);
                if (DataTool.isNotEmpty(item.getPastDueInfo())) {
                    txt_wait_patrolled_explain.setText("已添加过期说明");
                    txt_wait_patrolled_explain.setTextColor(getContext.getResources().getColor(R.color.colore00be00));
                } else {
                    txt_wait_patrolled_explain.setText("未添加过期说明");
                    txt_wait_patrolled_explain.setTextColor(getContext.getResources().getColor(R.color.coloreF45353));
                }
                break;
            default:
                // An unknown status gets a grey badge. The time row keeps the values set from
                // cleanStatus, and the address row stays hidden.
                conduct_text.setText("未知");
                myGrad.setColor(getContext.getResources().getColor(R.color.coloredde1e8));
                break;
        }

    }


}
