/*
 * Binds each WorkEntity group to a row whose look depends on the mode value getType. Mode 2 shows
 * one icon tile that navigates through GoToPath, and modes 1 and 4 show only a title chip styled
 * by its checked state. Every other mode builds a scrollable TabLayout from the group's children
 * and a four-column nested WorkHomeItem721Adapter grid that shows the selected child's own
 * children. Rows share the tab index in getPosition, and the badge map menuNumber is passed down
 * to every nested grid. In mode 3 the "常用功能" grid can be dragged; grid clicks in modes 3, 4 and 5
 * go to the view's layer method, and in other modes they navigate.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.contract.WorkContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WorkPresenter;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WorkHomeAdapter extends BaseQuickAdapter<WorkEntity, BaseViewHolder> {

    private Context getContext;
    private WorkContract.View getView;
    private WorkPresenter mPresenter;
    /**
     * The mode value fixes which branch of convert runs; modes 3, 4 and 5 also switch grid clicks
     * to the view's layer method.
     */
    private int getType;
    /**
     * Counts keyed by entry id, handed unchanged to each nested grid so it can draw badges.
     */
    public Map<String, Integer> menuNumber;

    public WorkHomeAdapter(int layoutResId, Context context, int type, WorkContract.View view, WorkPresenter presenter) {
        super(layoutResId);
        this.getContext = context;
        this.getType = type;
        this.getView = view;
        this.mPresenter = presenter;
    }

    /**
     * Redrawing every row rebuilds each nested adapter, so the new counts reach all the grids.
     */
    public void setMenuNumber(Map<String, Integer> menuNumber) {
        this.menuNumber = menuNumber;
        notifyDataSetChanged();
    }

    /**
     * Shared by every row: the last tab picked in any group decides which child later rows open
     * with; it falls back to 0 when a group has fewer tabs.
     */
    private int getPosition = 0;

    @Override
    protected void convert(BaseViewHolder helper, final WorkEntity item) {
        // Only the toggle view's visibility is set here; the DataTool check leaves layouts without
        // that view alone.
        if (getType == 3 || getType == 4 || getType == 5) {
            ImageView ivWorkReduceIncrease = helper.getView(R.id.iv_work_reduce_increase);
            if (DataTool.isNotEmpty(ivWorkReduceIncrease)) {
                ivWorkReduceIncrease.setVisibility(View.VISIBLE);
            }
        }

        // Mode 2 draws a single tile and returns before any tab or grid work, so only a click on
        // the icon navigates.
        if (getType == 2) {
            helper.setText(R.id.iv_work_tiem_name, item.getTitle());
            ImageView ivWorkTiemIcon = helper.getView(R.id.iv_work_tiem_icon);
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(getContext);
            ImageLoader imageLoader = appComponent.imageLoader();
            imageLoader.loadImage(getContext, ImageConfigImpl
                    .builder()
                    .url(item.getSource())
                    .errorPic(R.drawable.icon_work_721_top_null)
                    .imageView(ivWorkTiemIcon)
                    .build());
            ivWorkTiemIcon.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    GoToPath.getInstance().goToPath(getContext, item);
                }
            });
            return;
        }

        //控制另类布局的隐藏
        if (getType == 1 || getType == 4) {
            TextView txtWorkItemTitle = helper.getView(R.id.txt_work_item_title);
            // An "@" title hides the chip and skips styling; this is the same marker that the tab
            // builder and childIndexForTab skip.
            if ("@".equals(item.getTitle())) {
                txtWorkItemTitle.setVisibility(View.GONE);
                return;
            } else {
                txtWorkItemTitle.setVisibility(View.VISIBLE);
            }
            txtWorkItemTitle.setText(item.getTitle());
            // The checked item gets the highlight drawable and color_3e87dc text; unchecked items
            // revert to color_f1 and color333, because recycled views keep their old style.
            if (item.isChecked()) {
                txtWorkItemTitle.setBackgroundResource(R.drawable.icon_work_item_title);
                txtWorkItemTitle.setTextColor(getContext.getResources().getColor(R.color.color_3e87dc));
            } else {
                txtWorkItemTitle.setBackgroundResource(R.color.color_f1);
                txtWorkItemTitle.setTextColor(getContext.getResources().getColor(R.color.color333));
            }
            return;
        }

        // The manage button is registered for child clicks but hidden on the next line.
        helper.addOnClickListener(R.id.txt_work_721_manage);
        helper.setGone(R.id.txt_work_721_manage, false);

        helper.setText(R.id.txt_work_item_title, item.getTitle());
        TabLayout tabContactsTab = helper.getView(R.id.tab_contacts_tab);
        tabContactsTab.setTabMode(TabLayout.MODE_SCROLLABLE);

        // Holds the titles of all children except "@" ones; for example, children [A, @, B] give
        // the tabs [A, B].
        List<String> tabList = new ArrayList<>();
        if (DataTool.isNotEmpty(item.getChildren()) && item.getChildren().size() > 0) {
            for (int i = 0; i < item.getChildren().size(); i++) {
                if (!"@".equals(item.getChildren().get(i).getTitle())) {
                    tabList.add(item.getChildren().get(i).getTitle());
                }
            }
        }

        if (tabList.size() > 0) {
            // Old tabs are cleared first because a recycled holder still carries the previous
            // group's tabs.
            tabContactsTab.removeAllTabs();
            tabContactsTab.setVisibility(View.VISIBLE);
            for (int i = 0; i < tabList.size(); i++) {
                TabLayout.Tab tab = tabContactsTab.newTab();
                tab.setText(tabList.get(i));
                tabContactsTab.addTab(tab);
            }
        } else {
            tabContactsTab.setVisibility(View.GONE);
        }

        //常用功能的首个分组追加编辑入口
        if (getType != 3 && "常用功能".equals(item.getTitle())) {
            // Adds a synthetic "editAdd" entry, which the nested grid draws with the add icon, by
            // changing the item's data in place. If the first child already has children, the
            // entry is appended only when no child is titled "编辑", so repeated binds do not
            // duplicate it. If the first child has no children, it gets a list holding just this
            // entry. If the group has no children, a group with no title wrapping the entry is
            // created.
            WorkEntity workEntity = new WorkEntity();
            workEntity.setTitle("编辑");
            workEntity.setPath("editAdd");
            if (DataTool.isNotEmpty(item.getChildren()) && item.getChildren().size() > 0) {
                if (DataTool.isNotEmpty(item.getChildren().get(0).getChildren()) && item.getChildren().get(0).getChildren().size() > 0) {
                    boolean flag = false;
                    for (int j = 0; j < item.getChildren().get(0).getChildren().size(); j++) {
                        if (item.getChildren().get(0).getChildren().get(j).getTitle().equals("编辑")) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        item.getChildren().get(0).getChildren().add(workEntity);
                    }
                } else {
                    List<WorkEntity> list = new ArrayList<>();
                    list.add(workEntity);
                    item.getChildren().get(0).setChildren(list);
                }
            } else {
                List<WorkEntity> list = new ArrayList<>();
                list.add(workEntity);
                WorkEntity group = new WorkEntity();
                group.setChildren(list);
                List<WorkEntity> groups = new ArrayList<>();
                groups.add(group);
                item.setChildren(groups);
            }
        }

        RecyclerView rvWorkItem = helper.getView(R.id.rv_work_item);
        if (DataTool.isNotEmpty(item.getChildren()) && item.getChildren().size() > 0) {
            rvWorkItem.setVisibility(View.VISIBLE);

            rvWorkItem.setLayoutManager(new GridLayoutManager(getContext, 4));
            // A fresh grid adapter is built on each bind for the child picked by the shared
            // getPosition. With getPosition 1 and children [A, @, B], childIndexForTab gives 2, so
            // the grid shows B's children. A -1 result means the group has too few tabs, and the
            // grid falls back to child 0.
            WorkHomeItem721Adapter adapter = new WorkHomeItem721Adapter(R.layout.adapter_work_home_item, item.getChildren().get(Math.max(childIndexForTab(item.getChildren(), getPosition), 0)).getChildren(), getContext, getType, getView);
            rvWorkItem.setAdapter(adapter);
            // The counts are passed after the adapter is set, and setMenuNumber triggers a redraw
            // with the badges.
            adapter.setMenuNumber(menuNumber);
            // Dragging by the ll_click view is enabled only for the "常用功能" group in mode 3; the
            // drag listener's callbacks are all empty.
            if (getType == 3 && "常用功能".equals(item.getTitle())) {
                final ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
                final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
                itemTouchHelper.attachToRecyclerView(rvWorkItem);
                // 开启拖动
                adapter.enableDragItem(itemTouchHelper, R.id.ll_click, true);
                // 设置监听
                adapter.setOnItemDragListener(onItemDragListener);
                // The end title is shown only in this drag case and is hidden for every other
                // grid.
                helper.setGone(R.id.txt_work_item_title_end, true);
            } else {
                helper.setGone(R.id.txt_work_item_title_end, false);
            }

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    WorkEntity data = (WorkEntity) adapter.getItem(position);
                    //跳转或者做处理
                    if (getType == 3 || getType == 4 || getType == 5) {
                        // In modes 3, 4 and 5 a click does not navigate; it passes the entry and
                        // the opposite of its current isAdd flag to the view.
                        getView.layer(data, !data.isAdd());
                    } else {
                        GoToPath.getInstance().goToPath(getContext, data);
                        // After opening the synthetic edit entry, the presenter's isRefresh flag
                        // is set to true.
                        if ("editAdd".equals(data.getPath())) {
                            mPresenter.isRefresh = true;
                        }
                    }
                }
            });

            tabContactsTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Writing the shared index means rows bound later also open on this tab
                    // position.
                    getPosition = tab.getPosition();
                    // Tabs skip "@" children, so the tab index is mapped to the matching child
                    // index.
                    int childIndex = childIndexForTab(item.getChildren(), getPosition);
                    // A -1 result, meaning the tab is past the last non-"@" child, leaves the grid
                    // unchanged.
                    if (childIndex >= 0) {
                        adapter.setNewData(item.getChildren().get(childIndex).getChildren());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        } else {
            rvWorkItem.setVisibility(View.GONE);
        }
    }


    /**
     * Maps a tab index to a child index by counting only children not titled "@". For example,
     * with children [@, A, B], tab 1 returns 2; it returns -1 when fewer tabs exist than
     * tabPosition + 1.
     */
    private int childIndexForTab(List<WorkEntity> children, int tabPosition) {
        int seen = 0;
        for (int i = 0; i < children.size(); i++) {
            if (!"@".equals(children.get(i).getTitle())) {
                if (seen == tabPosition) {
                    return i;
                }
                seen++;
            }
        }
        return -1;
    }

    /**
     * drag listener
     */
    OnItemDragListener onItemDragListener = new OnItemDragListener() {
        @Override
        public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        }

        @Override
        public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
        }

        @Override
        public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
        }
    };
}
