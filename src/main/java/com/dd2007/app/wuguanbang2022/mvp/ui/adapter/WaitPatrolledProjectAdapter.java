/*
 * Shows a list of selectable chips, with project names when type is 1 and title names when type is
 * 2. A chip is highlighted with the primary background and white text when its project id equals
 * projectId or its title name equals titleName. The setters only store values and never call
 * notify, so the caller must refresh the list after changing the selection.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;

/**
 * 待巡查项目
 */
public class WaitPatrolledProjectAdapter extends BaseQuickAdapter<ProjectEntity, BaseViewHolder> {

    /**
     * This field and titleName must stay non-null, because convert calls equals on them for every
     * row. Both start as "".
     */
    private String projectId = "";
    /**
     * This value is only stored and returned, and convert never reads it.
     */
    private String titleId;
    private String titleName = "";
    private Context context;
    /**
     * Only 1 and 2 set the chip text. Any other value leaves whatever text the recycled view held
     * before.
     */
    private int type;

    public WaitPatrolledProjectAdapter(Context context, int type) {
        super(R.layout.adapter_patrolled_project_list);
        this.context = context;
        this.type = type;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public void setProjectName(String projectName) {
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectEntity item) {
        TextView textView = helper.getView(R.id.tv_partolled_project_name);
        if (type == 1){
            textView.setText(item.getProjectName());
        }else if (type == 2){
            textView.setText(item.getTitleName());
        }

        // Either match alone highlights the chip. For example, with projectId "" and titleName
        // "A", a chip is highlighted if its title is "A" or its project id is "".
        if (projectId.equals(item.getProjectId())||titleName.equals(item.getTitleName())){
            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackground(context.getDrawable(R.drawable.shape_solid_primary_radius4));
        }else {
            textView.setTextColor(context.getResources().getColor(R.color.color333));
            textView.setBackground(context.getDrawable(R.drawable.shape_solid_colorf4f4_radius4));
        }
    }
}
