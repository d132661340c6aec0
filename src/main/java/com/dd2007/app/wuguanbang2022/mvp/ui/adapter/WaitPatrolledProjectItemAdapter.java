/*
 * Binds plain string chips and highlights in orange the chip whose text equals patrolStatus, while
 * every other chip gets the grey style. The chip text is the string itself.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;

/**
 * 待巡查项目
 */
public class WaitPatrolledProjectItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements View.OnClickListener {

    private String patrolStatus;
    private Context context;

    /**
     * Passes layout id 0 to the base adapter, and because the constructor is protected, only
     * subclasses or the same package can create one.
     */
    protected WaitPatrolledProjectItemAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.tv_partolled_project_name);
        // Both patrolStatus and context must be non-null before any row binds, since they are
        // dereferenced here.
        if (patrolStatus.equals(item)){
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackground(context.getDrawable(R.drawable.shape_solid_colorff6f24_radius4));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.color333));
            textView.setBackground(context.getDrawable(R.drawable.shape_solid_colorf4f4_radius4));
        }
        textView.setText(item);
    }

    @Override
    public void onClick(View v) {

    }
}
