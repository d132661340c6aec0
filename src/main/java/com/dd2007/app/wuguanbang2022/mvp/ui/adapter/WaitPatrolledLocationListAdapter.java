/*
 * Renders the pending patrol location rows. Each row has a status badge and two name/value pairs
 * built from the same sub-layout. convert first resets the parts that recycled rows may still
 * show. It then fills both pairs according to the patrol mode from getPatrolStatus. A switch on
 * the sub-task status finally overrides the badge, the pairs and the pending or expiry labels. The
 * status field, set by the caller, decides whether the pending-count label may appear.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.rwl.utilstool.DataTool;

/**
 * 待巡查地点列表
 */
public class WaitPatrolledLocationListAdapter extends BaseQuickAdapter<WaitPatrolledListEntity, BaseViewHolder> {

    /**
     * Used only to resolve color resources while rows are bound.
     */
    private Context context;
    /**
     * Compared against "1" in the in-progress case, and a null value counts as not "1", so the
     * pending-count label can then show.
     */
    private String status;

    public WaitPatrolledLocationListAdapter(Context context){
        super(R.layout.adapter_wait_patrolled_location_list);
        this.context = context;
    }

    /**
     * No notify call is made here, so rows already on screen keep their old label until they are
     * bound again.
     */
    public void setStatus(String status){
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPatrolledListEntity item) {
        helper.setText(R.id.txt_wait_patrolled_locatlin_list_name,"地点名称："+item.getPlaceName())
                .setText(R.id.txt_wait_patrolled_locatlin_list_num,item.getSort()+"");
        // Both containers include the same sub-layout, so findViewById on each container returns
        // its own name/value pair.
        View viewTime = helper.getView(R.id.txt_wait_patrolled_locatlin_list_time);
        TextView time1Right = viewTime.findViewById(R.id.txt_wait_patrolled_value);
        TextView time1Left = viewTime.findViewById(R.id.txt_wait_patrolled_name);
        // The explain view and the label are hidden on every bind, because a recycled row may
        // still show them from an expired or in-progress item. Only case 5 shows the explain view
        // again.
        helper.setGone(R.id.txt_wait_patrolled_explain,false);

        View viewPlace = helper.getView(R.id.txt_wait_patrolled_locatlin_list_place);
        TextView time2Right = viewPlace.findViewById(R.id.txt_wait_patrolled_value);
        TextView time2Left = viewPlace.findViewById(R.id.txt_wait_patrolled_name);
        helper.setVisible(R.id.txt_wait_patrolled_label,false);

        TextView txtConduct = helper.getView(R.id.txt_wait_patrolled_conduct);
        // The cast assumes the conduct label's background is a GradientDrawable; it is mutated so
        // setColor changes only this row's drawable.
        GradientDrawable drawableConduct = (GradientDrawable) txtConduct.getBackground().mutate();
        // The second pair starts hidden. Only cases 1, 2 and 4 make it visible, so for 3, 5 and
        // unknown codes the texts set just below are never seen.
        time2Left.setVisibility(View.GONE);
        time2Right.setVisibility(View.GONE);
        // Patrol status 2 is interval mode: it shows the interval and the next start, e.g. a wave
        // time of 30 gives "30分钟". Any other value shows the hour range and the remaining time.
        if (item.getPatrolStatus()==2){
            time1Left.setText("间隔时间");
            time1Right.setText(item.getWaveTime()+"分钟");
            time2Left.setText("下次开始时间");
            time2Right.setText(item.getNextStartTime()+"");
        }else {
            time1Left.setText("巡逻时间");
            time1Right.setText(item.getStartEndHourTime()+"");
            time2Left.setText("剩余时间");
            time2Right.setText(item.getRemainingTime()+"");
        }

        TextView txtExplain = helper.getView(R.id.txt_wait_patrolled_explain);
        // Each sub-task status code sets the badge text and the badge color. The later cases also
        // override the texts that the mode branch above put into the pairs.
        switch (item.getSubTaskStatus()){
            case 1: //进行中
                txtConduct.setText("进行中");
                time2Left.setVisibility(View.VISIBLE);
                time2Right.setVisibility(View.VISIBLE);
                drawableConduct.setColor(context.getResources().getColor(R.color.colore00be00));
                // The label appears only for interval mode when status is not "1". The count is
                // appended only when it is positive: a count of 3 gives "待完成3", while 0 or an
                // empty value gives "待完成".
                if (!"1".equals(status)&&item.getPatrolStatus()==2){ //显示待完成数量
                    helper.setVisible(R.id.txt_wait_patrolled_label,true);
                    if (DataTool.isNotEmpty(item.getTaskCount())&&item.getTaskCount()>0){
                        helper.setText(R.id.txt_wait_patrolled_label,"待完成"+item.getTaskCount());
                    }else {
                        helper.setText(R.id.txt_wait_patrolled_label,"待完成");
                    }
                }
                break;
            case 2: //未开始
                txtConduct.setText("未开始");
                drawableConduct.setColor(context.getResources().getColor(R.color.coloredde1e8));
                time2Left.setVisibility(View.VISIBLE);
                time2Right.setVisibility(View.VISIBLE);
                // For a row that has not started in interval mode, the second pair shows the
                // start-end time instead of the next start time.
                if (item.getPatrolStatus()==2){
                    time2Left.setText("巡逻时间");
                    time2Right.setText(item.getStartEndTime()+"");
                }else {
                    time2Left.setText("剩余时间");
                    time2Right.setText(item.getRemainingTime()+"");
                }
                break;
            // For a completed row, the first pair is relabelled to show the submit time, and the
            // second pair stays hidden.
            case 3: //已完成
                txtConduct.setText("已完成");
                drawableConduct.setColor(context.getResources().getColor(R.color.colorPrimary));
                time1Left.setText("完成时间");
                time1Right.setText(item.getSubmitTime()+"");
                break;
            // For a temporarily closed row, the submit time is shown as the close time and the
            // finish reason fills the second pair.
            case 4: //临时关闭
                txtConduct.setText("临时关闭");
                drawableConduct.setColor(context.getResources().getColor(R.color.coloreff6F24));
                time1Left.setText("关闭时间");
                time1Right.setText(item.getSubmitTime()+"");
                helper.setGone(R.id.txt_wait_patrolled_explain,false);
                time2Left.setVisibility(View.VISIBLE);
                time2Right.setVisibility(View.VISIBLE);
                time2Left.setText("关闭原因");
                time2Right.setText(item.getFinishReason());
                break;
            // For an expired row, the explain view is shown. It is green when past-due info exists
            // and red when it is empty.
            case 5: //已过期
                txtConduct.setText("已过期");
                drawableConduct.setColor(context.getResources().getColor(R.color.colore8b8ba6));
                time1Left.setText("过期时间");
                time1Right.setText(item.getSubmitTime()+"");
                helper.setGone(R.id.txt_wait_patrolled_explain,true);
                if (DataTool.isNotEmpty(item.getPastDueInfo())){
                    txtExplain.setText("已添加过期说明");
                    txtExplain.setTextColor(context.getResources().getColor(R.color.colore00be00));
                }else {
                    txtExplain.setText("未添加过期说明");
                    txtExplain.setTextColor(context.getResources().getColor(R.color.coloreF45353));
                }
                break;
            // Unknown codes only get the "未知" badge, and the texts from the mode branch stay with
            // the second pair hidden.
            default:
                txtConduct.setText("未知");
                drawableConduct.setColor(context.getResources().getColor(R.color.coloredde1e8));
                break;
        }
    }
}
