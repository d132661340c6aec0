/*
 * Binds one filter option per row: its title and content, plus a chosen or unchosen colour scheme.
 * The id set by the parent adapter picks the layout mode; "-1" widens each option to 63% of the
 * screen width and centres titles that have no content.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.rwl.utilstool.DataTool;

/**
 * @Description 描述：侧滑筛选选项
 */
public class SlideMenuAdapter extends BaseQuickAdapter<MenuDataEntity, BaseViewHolder> {

    private Context getContext;

    /**
     * Empty by default, so the wide mode applies only after setId("-1").
     */
    private String id = "";

    public SlideMenuAdapter(Context getContext) {
        super(R.layout.adapter_patrolled_project_multiline);
        this.getContext = getContext;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, MenuDataEntity item) {
        View tv_partolled_project = holder.getView(R.id.tv_partolled_project);
        TextView tv_partolled_project_name = holder.getView(R.id.tv_partolled_project_name);
        TextView tv_partolled_project_content = holder.getView(R.id.tv_partolled_project_content);
        holder.setText(R.id.tv_partolled_project_content, item.getContent());
        tv_partolled_project_name.setText(item.getTitle());
        if ("-1".equals(id)) {
            if (DataTool.isEmpty(item.getContent())) {
                tv_partolled_project_name.setGravity(Gravity.CENTER);
            }
            ViewGroup.LayoutParams layoutParams = tv_partolled_project.getLayoutParams();
            // On a 1080-pixel-wide screen this gives (int)(1080 * 0.63) = 680 pixels.
            int screenWidth2 = (int) (ScreenUtils.getScreenWidth(getContext) * 0.63);
            layoutParams.width = screenWidth2;
            tv_partolled_project.setLayoutParams(layoutParams);
        }
        // Colours follow isChoose, which the parent's click handler sets before it calls
        // notifyDataSetChanged; the chosen state uses the primary colour and a tinted background,
        // the other state dark grey text on a light background.
        if (item.isChoose()) {
            item.setChoose(true);
            tv_partolled_project_name.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
            tv_partolled_project_content.setTextColor(getContext.getResources().getColor(R.color.colorPrimary));
            tv_partolled_project.setBackground(getContext.getDrawable(R.drawable.shape_solid_1a4993_4));
        } else {
            item.setChoose(false);
            tv_partolled_project_name.setTextColor(getContext.getResources().getColor(R.color.color333));
            tv_partolled_project_content.setTextColor(getContext.getResources().getColor(R.color.color333));
            tv_partolled_project.setBackground(getContext.getDrawable(R.drawable.shape_solid_colorf4f4_radius4));
        }
    }
}
