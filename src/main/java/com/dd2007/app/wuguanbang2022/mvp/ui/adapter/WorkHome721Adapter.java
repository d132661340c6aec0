/*
 * One adapter class drives several work-home lists, and the type value picks how each row binds.
 * Type 5 shows removable tiles whose click calls workView.layer with false. Type 2 shows icons
 * that open their module through GoToPath, and types 1 and 4 show title tabs with a checked style.
 * Every other type, including 3, binds a group row that builds a nested three-column grid of
 * WorkHomeItem721Adapter with the same type, the same workView and the same topWork list. Types 3
 * to 5 also reveal an add/reduce icon.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.List;

public class WorkHome721Adapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {

    /**
     * The values 1 to 5 select the row binding described above.
     */
    private int type;               //用来用分别当前的二级列表用来展示什么
    private Context context;
    /**
     * Read only in the group-row branch, and setShow does not notify, so the rows need a refresh
     * to reflect a change.
     */
    private boolean isShow = true;  //是否显示管理按钮
    /**
     * Passed to each nested adapter every time a group row binds.
     */
    private List<WorkEntity> topWork;

    private WorkContract.View workView;
    /**
     * The caller-chosen layout must contain the view ids that the chosen type reads in convert.
     */
    public WorkHome721Adapter(int layoutResId, Context context, int type, WorkContract.View workView) {
        super(layoutResId);
        this.context = context;
        this.type = type;
        this.workView = workView;
    }

    public void setShow(boolean isShow){
        this.isShow = isShow;
    }

    //设置顶部的工作列表
    public void setGetTopWork(List<WorkEntity> topWork) {
        // notifyDataSetChanged rebinds every row, so the nested adapters created in convert
        // receive the new list.
        this.topWork = topWork;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkEntity item) {

        ImageView workAdd = null;
        // For types 3, 4 and 5, the add/reduce icon is looked up and made visible when the view
        // exists.
        if (type == 3 || type ==4 || type == 5){
            workAdd = helper.getView(R.id.iv_work_reduce_increase);
            if (DataTool.isNotEmpty(workAdd))
            workAdd.setVisibility(View.VISIBLE);
        }

        if (type == 5){
            // This branch uses the icon found in the step above and always shows the reduce image.
            workAdd.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_work_721_reduce));
            helper.setText(R.id.iv_work_tiem_name,item.getTitle());
            View view = helper.getView(R.id.ll_click);
            ImageView workIcon = helper.getView(R.id.iv_work_tiem_icon);

            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, ImageConfigImpl
                            .builder()
                            .url(item.getSource())
                            .errorPic(R.drawable.icon_work_721_null)
                            .imageView(workIcon)
                            .build());

            // The debouncing listener ignores a tap that comes before the previous one has been
            // posted.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    workView.layer(item,false);
                }
            });
        }else if (type == 2){
            helper.setText(R.id.iv_work_tiem_name,item.getTitle());
            ImageView workIcon = helper.getView(R.id.iv_work_tiem_icon);

            ArmsUtils.obtainAppComponentFromContext(context).imageLoader()
                    .loadImage(context, ImageConfigImpl
                            .builder()
                            .url(item.getSource())
                            .errorPic(R.drawable.icon_work_721_top_null)
                            .imageView(workIcon)
                            .build());


            //跳转到每个模块
            workIcon.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View view) {
                    GoToPath.getInstance().goToPath(context,item);
                }
            });
        }else if (type == 1||type == 4){
            TextView textView = helper.getView(R.id.txt_work_item_title);
            // A title of "@" hides the tab text.
            if ("@".equals(item.getTitle())){
                textView.setVisibility(View.GONE);
            }else {
                textView.setVisibility(View.VISIBLE);
                textView.setText(item.getTitle());

                // A checked tab gets the highlighted background and blue text, while an unchecked
                // one gets a flat grey background.
                if (item.isChecked()){
                    textView.setBackgroundResource(R.drawable.icon_work_item_title);
                    textView.setTextColor(context.getResources().getColor(R.color.color_3e87dc));
                }else {
                    textView.setBackgroundResource(R.color.color_f1);
                    textView.setTextColor(context.getResources().getColor(R.color.color333));
                }
            }

        }else {
            if (isShow){
                // The click on the manage button is registered only when it is shown, and the base
                // adapter reports it through its item-child click listener.
                helper.addOnClickListener(R.id.txt_work_721_manage);
            }
            helper.setGone(R.id.txt_work_721_manage,isShow);
            if (DataTool.isNotEmpty(item.getTitle())){
                // A group titled "@" hides its title background when isShow is false. Otherwise
                // the background is shown with empty text.
                if ("@".equals(item.getTitle())&&!isShow){
                    helper.setGone(R.id.txt_work_item_title_bg,false);
                }else {
                    helper.setText(R.id.txt_work_item_title,"@".equals(item.getTitle())?"":item.getTitle());
                    helper.setGone(R.id.txt_work_item_title_bg,true);
                }
            }else {
                // An empty title hides only the title text view and leaves its background as it
                // was.
                helper.setGone(R.id.txt_work_item_title,false);
            }

            RecyclerView rvWorkItem = helper.getView(R.id.rv_work_item);
            // A new nested adapter is created on every bind. For example, 7 children fill rows of
            // 3, 3 and 1 tiles.
            if (DataTool.isNotEmpty(item.getChildren())&&item.getChildren().size()>0){

                rvWorkItem.setVisibility(View.VISIBLE);
                rvWorkItem.setLayoutManager(new GridLayoutManager(context,3));
                WorkHomeItem721Adapter itemAdapter = new WorkHomeItem721Adapter(
                        R.layout.adapter_work_home_item,item.getChildren(),context,type,workView);
                rvWorkItem.setAdapter(itemAdapter);
                itemAdapter.setGetTopWork(topWork);

                itemAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        WorkEntity item = (WorkEntity) adapter.getItem(position);
                        // For types 3 to 5, a nested click toggles the item by passing the
                        // opposite of isAdd, so an added item gets layer(item, false). For other
                        // types, the click navigates to the module.
                        if (type ==3 || type ==4 || type == 5){
                            workView.layer(item,!item.isAdd());
                        }else {
                            GoToPath.getInstance().goToPath(context,item);
                        }
                    }
                });
            }else {
                // A group with no children hides its grid, so a recycled row does not show stale
                // tiles.
                rvWorkItem.setVisibility(View.GONE);
            }
        }
    }

}
