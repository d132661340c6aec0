/*
 * Builds the side filter panel: each SideSlideMenuEntity becomes a titled section holding its own
 * grid of options, or, for type 4, a start and end time row instead. For each bound section
 * convert creates a fresh SlideMenuAdapter, passes it the section type and picks the grid width
 * from that type. A tap on an option marks it as the only chosen one, sends it to a callback
 * chosen by the section title and redraws the grid.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.rwl.utilstool.DataTool;

import java.util.List;

/**
 * @Description 描述：筛选
 */
public class SideSlideMenuPopAdapter extends BaseQuickAdapter<SideSlideMenuEntity, BaseViewHolder> {

    private Context getContext;
    private boolean isAllClick;//其他标题的选项点击时是否也回调 onProjectClick

    /**
     * Either callback may be null; each is checked before use, and the three-argument constructor
     * leaves onTimeTypeClick unset.
     */
    private SideSlideMenuPop.onProjectClick onProjectClick;
    private SideSlideMenuPop.onTimeTypeClick onTimeTypeClick;

    public SideSlideMenuPopAdapter(Context getContext, SideSlideMenuPop.onProjectClick onProjectClick, boolean isAllClick) {
        super(R.layout.adapter_side_slide_menu_pop);
        this.isAllClick = isAllClick;
        this.getContext = getContext;
        this.onProjectClick = onProjectClick;
    }


    public SideSlideMenuPopAdapter(Context getContext, SideSlideMenuPop.onProjectClick onProjectClick, SideSlideMenuPop.onTimeTypeClick onTimeTypeClick, boolean isAllClick) {
        super(R.layout.adapter_side_slide_menu_pop);
        this.isAllClick = isAllClick;
        this.getContext = getContext;
        this.onProjectClick = onProjectClick;
        this.onTimeTypeClick = onTimeTypeClick;
    }

    @Override
    protected void convert(BaseViewHolder holder, SideSlideMenuEntity item) {
        holder.setText(R.id.tv_slide_menu_title, item.getTitle());
        // The grid is shown and the time row hidden first, so a recycled row from a type 4 section
        // is reset before the type checks below.
        RecyclerView rv_slide_menu_name = (RecyclerView) holder.getView(R.id.rv_slide_menu_name);
        rv_slide_menu_name.setVisibility(View.VISIBLE);
        holder.setGone(R.id.ll_time_select, false);
        // Types 2 and 4 get the orange mark and all other types the primary-colour one; only type
        // 4 swaps the grid for the time row and fills whichever times are set.
        if (item.getType() == 1) {
            holder.setBackgroundRes(R.id.tv_slide_menu_mark, R.drawable.shape_stroke_color_primary_radius_solid360);
        } else if (item.getType() == 2) {
            holder.setBackgroundRes(R.id.tv_slide_menu_mark, R.drawable.shape_stroke_color_ff6f24_solid360);
        } else if (item.getType() == 4) {//多了开始时间和结束时间
            holder.setBackgroundRes(R.id.tv_slide_menu_mark, R.drawable.shape_stroke_color_ff6f24_solid360);
            rv_slide_menu_name.setVisibility(View.GONE);
            holder.setGone(R.id.ll_time_select, true);
            if (DataTool.isNotEmpty(item.getEndTime())) {
                holder.setText(R.id.txt_end_time, item.getEndTime());
            }
            if (DataTool.isNotEmpty(item.getStartTime())) {
                holder.setText(R.id.txt_start_time, item.getStartTime());
            }
        } else {
            holder.setBackgroundRes(R.id.tv_slide_menu_mark, R.drawable.shape_stroke_color_primary_radius_solid360);
        }

        //-1类型表示为多行
        int spanCount = 2;
        // Type 5 uses three columns, type -1 one column, and every other type two.
        if (item.getType() == 5) {
            spanCount = 3;
        }
        if (item.getType() == -1) {
            spanCount = 1;
        }
        GridLayoutManager manager = new GridLayoutManager(getContext, spanCount);
        rv_slide_menu_name.setLayoutManager(manager);
        SlideMenuAdapter slideMenuAdapter = new SlideMenuAdapter(getContext);
        // The type reaches the child adapter as a string; "-1" there switches options to the wide
        // style.
        slideMenuAdapter.setId(item.getType() + "");
        rv_slide_menu_name.setAdapter(slideMenuAdapter);
        // Single-column grids need no span lookup, since each option already fills the row.
        if (item.getType() != -1) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return setSpanSize(position, item.getDataEntities());
                }
            });
        }
        // Start and end time taps go to this adapter's item-child click listener, not to the
        // option grid.
        holder.addOnClickListener(R.id.txt_start_time, R.id.txt_end_time);


        slideMenuAdapter.setNewData(item.getDataEntities());
        slideMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped option stays chosen; all others in the section are cleared.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((MenuDataEntity) adapter.getData().get(i)).setChoose(i == position);
                }
                // Routing is by section title: 项目名称 goes to onProjectClick, 查询时间 sends the option
                // id to onTimeTypeClick, and any other section reaches onProjectClick only when
                // isAllClick is true.
                if ("项目名称".equals(item.getTitle())) {
                    if (DataTool.isNotEmpty(onProjectClick)) {
                        onProjectClick.onProjectClick(item.getTitle(), (MenuDataEntity) adapter.getData().get(position));
                    }
                } else if ("查询时间".equals(item.getTitle())) {
                    if (DataTool.isNotEmpty(onTimeTypeClick)) {
                        MenuDataEntity menuDataEntity = (MenuDataEntity) adapter.getData().get(position);
                        onTimeTypeClick.onTimeTypeClick(menuDataEntity.getId());
                    }
                } else {
                    if (isAllClick) {
                        if (DataTool.isNotEmpty(onProjectClick)) {
                            onProjectClick.onProjectClick(item.getTitle(), (MenuDataEntity) adapter.getData().get(position));
                        }
                    }
                }
                // Redraws the grid so SlideMenuAdapter repaints the new chosen state.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 标题超过5个字时占两列，否则占一列
     */
    private int setSpanSize(int position, List<MenuDataEntity> list) {
        // In a two-column grid a title longer than five characters fills the row: six characters
        // give span 2, five give span 1. In a three-column grid the long title takes two of the
        // three columns.
        int spanSize;
        String name = list.get(position).getTitle();
        if (name.length() > 5) {
            spanSize = 2;
        } else {
            spanSize = 1;
        }
        return spanSize;
    }

}
