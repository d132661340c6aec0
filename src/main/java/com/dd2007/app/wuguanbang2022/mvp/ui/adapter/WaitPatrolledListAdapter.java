/*
 * Binds each pending patrol task to a row of the adapter_wait_patrolled_list layout and fills
 * three text views with the task's name, its start-end time and its place name.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;

import java.util.List;

/**
 * 待巡查列表
 */
public class WaitPatrolledListAdapter extends BaseQuickAdapter<WaitPatrolledListEntity, BaseViewHolder> {

    /**
     * The given list becomes the base adapter's data, and each of its entries is passed to convert
     * as one row.
     */
    public WaitPatrolledListAdapter(List<WaitPatrolledListEntity> data) {
        super(R.layout.adapter_wait_patrolled_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitPatrolledListEntity item) {
        //任务名称、任务时间、地点
        helper.setText(R.id.txt_wait_patrolled_list_name,item.getTaskMainName())
                .setText(R.id.txt_wait_patrolled_list_time,item.getStartEndTime())
                .setText(R.id.txt_wait_patrolled_list_place,item.getPlaceName());
    }
}
