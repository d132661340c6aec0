/*
 * A side menu popup that shows sections of selectable options and marks preselected options when
 * its view is created. On save it reports the sections plus a map of choices through onMenuClick.
 * Constructors only store the titles array, the selected-id array, the sections and some of the
 * callbacks. onViewCreated then builds the adapter and wires the save and time buttons. If no
 * sections were given, it substitutes a project-name section built from AppInfo's project list.
 * With isStore on, the first section follows the current project, and saving a choice in the 项目名称
 * section changes the current project.
 */
package com.dd2007.app.wuguanbang2022.view.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.SideSlideMenuPopAdapter;
import com.jess.arms.base.BaseApplication;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

/**
 * 侧滑菜单PopupWindow
 */
public class SideSlideMenuPop extends BasePopupWindow {

    /**
     * The constructor used decides which callbacks are set; the others stay null. Each use is
     * guarded except onProjectClick, which is handed to the adapter as it is.
     */
    private onMenuClick menuClick;
    private onProjectClick onProjectClick;
    private onTimeClick onTimeClick;
    private onTimeTypeClick onTimeTypeClick;

    /**
     * 是否将选中的项目保存为当前项目
     */
    private boolean isStore = true;
    /**
     * 第一个条目是否只能单选  true可多选 false单选
     */
    private boolean isAllClick = false;

    /**
     * Both arrays are indexed by section position. Saving writes getTitles[i] and getId[i], and
     * preselection reads getId[i] for every section after the first. Both therefore need at least
     * one entry per section, including the single fallback section.
     */
    private String[] getTitles, getId;

    /**
     * Replaced in onViewCreated by a one-section project list when it is empty.
     */
    private List<SideSlideMenuEntity> getEntities;

    /**
     * Created only in onViewCreated, so adapterChanged, getAdapterEntitys and adapterNotify must
     * not run before the content view exists.
     */
    private SideSlideMenuPopAdapter adapter;

    public interface onMenuClick {
        void onMenuClick(List<SideSlideMenuEntity> entities, Map<String, String> selected);
    }

    public interface onProjectClick {
        void onProjectClick(String projectId, MenuDataEntity selectedEntity);
    }

    public interface onTimeClick {
        void onTimeClick(int timeType);
    }

    public interface onTimeTypeClick {
        void onTimeTypeClick(String itemTitle);
    }

    /**
     * 构造必须要有size长度一致
     *
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            List<SideSlideMenuEntity> getEntities,
                            onMenuClick menuClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;

        this.menuClick = menuClick;
        // Set last, because setting the content view leads to onViewCreated, which reads every
        // field assigned above.
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * 构造必须要有size长度一致
     *
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     * @param menuClick   所有条目点击回调
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            List<SideSlideMenuEntity> getEntities,
                            onMenuClick menuClick,
                            onProjectClick projectClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;

        this.menuClick = menuClick;
        this.onProjectClick = projectClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * 构造必须要有size长度一致
     *
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     * @param menuClick   所有条目点击回调
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            List<SideSlideMenuEntity> getEntities,
                            onMenuClick menuClick,
                            onTimeClick timeClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;

        this.menuClick = menuClick;
        this.onTimeClick = timeClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     * @param isStore     是否将选中的项目保存为当前项目
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            List<SideSlideMenuEntity> getEntities,
                            boolean isStore,
                            onMenuClick menuClick,
                            onTimeClick timeClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;
        // Passing false leaves the first section without preselection and stops a save from
        // changing the current project.
        this.isStore = isStore;

        this.menuClick = menuClick;
        this.onTimeClick = timeClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     * @param isStore     是否将选中的项目保存为当前项目
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            List<SideSlideMenuEntity> getEntities,
                            boolean isStore,
                            onMenuClick menuClick,
                            onTimeClick timeClick,
                            onTimeTypeClick timeTypeClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;
        this.isStore = isStore;

        this.menuClick = menuClick;
        this.onTimeClick = timeClick;
        this.onTimeTypeClick = timeTypeClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * 构造必须要有size长度一致
     *
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            //第一个条目是否只能单选
                            boolean isAllClick,
                            List<SideSlideMenuEntity> getEntities,
                            onMenuClick menuClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;
        this.isAllClick = isAllClick;

        this.menuClick = menuClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * 构造必须要有size长度一致
     *
     * @param getTitles   自定义标题
     * @param getId       选中的条目
     * @param getEntities 数据源
     * @param menuClick   所有条目点击回调
     */
    public SideSlideMenuPop(Context context,
                            String[] getTitles,
                            String[] getId,
                            //第一个条目是否只能单选
                            boolean isAllClick,
                            List<SideSlideMenuEntity> getEntities,
                            onMenuClick menuClick,
                            onProjectClick projectClick) {
        super(context);

        this.getEntities = getEntities;
        this.getTitles = getTitles;
        this.getId = getId;

        this.menuClick = menuClick;
        this.isAllClick = isAllClick;
        this.onProjectClick = projectClick;
        setContentView(createPopupById(R.layout.pop_slide_menu));
    }

    /**
     * 局部刷新一个数据
     */
    public void adapterChanged(SideSlideMenuEntity getEntity) {
        List<SideSlideMenuEntity> getEntitys = new ArrayList<>();
        getEntitys.add(getEntity);
        adapterChanged(getEntitys);
    }

    /**
     * 局部刷新数据
     */
    public void adapterChanged(List<SideSlideMenuEntity> getEntitys) {
        // Rows are matched by title, not by position. Each adapter row whose title equals an
        // incoming entity's title is replaced in place through setData. If several incoming
        // entities share a title, the last one wins, and incoming entities with no matching row
        // are ignored. Incoming titles must be non-null because equals is called on them.
        for (int i = 0; i < adapter.getData().size(); i++) {
            SideSlideMenuEntity clone = adapter.getData().get(i);
            for (int j = 0; j < getEntitys.size(); j++) {
                if (getEntitys.get(j).getTitle().equals(clone.getTitle())) {
                    adapter.setData(i, getEntitys.get(j));
                }
            }
        }
    }

    public List<SideSlideMenuEntity> getAdapterEntitys() {
        // Returns the adapter's own data list, so the chosen flags read from it show what the user
        // has ticked so far.
        return adapter.getData();
    }

    public void adapterNotify() {
        // Redraws all rows, for callers that changed entity fields directly instead of going
        // through adapterChanged.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);

        RecyclerView rv_menu_name = contentView.findViewById(R.id.rv_menu_name);
        rv_menu_name.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both adapter forms receive onProjectClick and isAllClick, which this class never reads
        // itself. Only the time-type callback decides which form is built.
        if (DataTool.isNotEmpty(onTimeTypeClick)) {
            adapter = new SideSlideMenuPopAdapter(getContext(), onProjectClick, onTimeTypeClick, isAllClick);
        } else {
            adapter = new SideSlideMenuPopAdapter(getContext(), onProjectClick, isAllClick);
        }
        rv_menu_name.setAdapter(adapter);

        //点击保存
        TextView tv_menu_success = contentView.findViewById(R.id.tv_menu_success);
        tv_menu_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Without a menuClick callback the save button only logs, so nothing is collected
                // and neither getId nor the current project changes.
                if (DataTool.isNotEmpty(menuClick)) {
                    List<SideSlideMenuEntity> data = adapter.getData();
                    Map<String, String> selectMap = new HashMap<>();
                    for (int i = 0; i < data.size(); i++) {
                        // Sections without options are skipped. Within a section, every chosen
                        // option is recorded, so when several are chosen the last one overwrites
                        // getId[i] and the getTitles[i] map entry.
                        if (DataTool.isNotEmpty(data.get(i).getDataEntities())) {
                            for (int j = 0; j < data.get(i).getDataEntities().size(); j++) {
                                MenuDataEntity menuDataEntity = data.get(i).getDataEntities().get(j);
                                if (menuDataEntity.isChoose()) {
                                    // A chosen option becomes the current project only when
                                    // isStore is on and this section's title is 项目名称. Its id is
                                    // written under the projectId key through
                                    // BaseApplication.getMv(), and a new ProjectEntity with that
                                    // id and name is set on AppInfo.
                                    if (isStore && "项目名称".equals(data.get(i).getTitle())) {
                                        String itemId = menuDataEntity.getId();
                                        String itemTitle = menuDataEntity.getTitle();
                                        ProjectEntity projectEntityTool = new ProjectEntity();
                                        projectEntityTool.setProjectId(itemId);
                                        projectEntityTool.setProjectName(itemTitle);
                                        BaseApplication.getMv().encode("projectId", itemId);
                                        AppInfo.setProjectEntity(projectEntityTool);
                                        AppInfo.getProjectEntity().setProjectId(projectEntityTool.getProjectId());
                                    }

                                    // getId keeps the saved choice, and the map gets two entries
                                    // per chosen option: custom title to id, and id to option
                                    // title. For example, with getTitles[1] = "status" and a
                                    // chosen option with id "2" and title "done", selectMap gains
                                    // status→2 and 2→done.
                                    getId[i] = menuDataEntity.getId();
                                    selectMap.put(getTitles[i], menuDataEntity.getId());
                                    selectMap.put(menuDataEntity.getId(), menuDataEntity.getTitle());
                                }
                            }
                        }
                    }
                    menuClick.onMenuClick(data, selectMap);

                } else {
                    Mlog.getInstance().d("点击是空");
                }
            }
        });

        // With no sections supplied, a single type-1 section titled 项目名称 is built with one option
        // per entry in AppInfo.getProjectEntityList(), each carrying that project's id and name.
        // getTitles and getId still need an entry at index 0 for it.
        if (DataTool.isEmpty(getEntities)) {
            getEntities = new ArrayList<>();
            SideSlideMenuEntity sideSlideMenuEntity = new SideSlideMenuEntity();
            sideSlideMenuEntity.setTitle("项目名称");
            sideSlideMenuEntity.setType(1);
            List<MenuDataEntity> menuDataEntities = new ArrayList<>();
            for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
                ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(i);
                MenuDataEntity menuDataEntity = new MenuDataEntity();
                menuDataEntity.setId(projectEntity.getProjectId());
                menuDataEntity.setTitle(projectEntity.getProjectName());
                menuDataEntities.add(menuDataEntity);
            }
            sideSlideMenuEntity.setDataEntities(menuDataEntities);
            getEntities.add(sideSlideMenuEntity);
        }

        // Preselection only sets chosen flags and never clears ones already set, so reused
        // entities keep their earlier choices as well.
        for (int i = 0; i < getEntities.size(); i++) {
            if (DataTool.isNotEmpty(getEntities.get(i).getDataEntities())) {
                for (int j = 0; j < getEntities.get(i).getDataEntities().size(); j++) {
                    // The first section, whatever its title, is matched against AppInfo's current
                    // project id, and only when isStore is on. Other sections are matched against
                    // getId[i]. Either way only the first matching option is marked, because break
                    // leaves the inner loop. Option ids must be non-null because equals is called
                    // on them.
                    if (i == 0) {
                        if (isStore) {
                            MenuDataEntity menuDataEntity = getEntities.get(i).getDataEntities().get(j);
                            Mlog.getInstance().i("getId:  " + menuDataEntity.getId() + "  ==projectId:  " + AppInfo.getProjectEntity().getProjectId());
                            if (menuDataEntity.getId().equals(AppInfo.getProjectEntity().getProjectId())) {
                                menuDataEntity.setChoose(true);
                                break;
                            }
                        }
                    } else {
                        MenuDataEntity menuDataEntity = getEntities.get(i).getDataEntities().get(j);
                        if (menuDataEntity.getId().equals(getId[i])) {
                            menuDataEntity.setChoose(true);
                            break;
                        }
                    }
                }
            }
        }

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on the start and end time fields report 1 and 2 to onTimeClick; other child
                // views are ignored here.
                switch (view.getId()) {
                    case R.id.txt_start_time:
                        if (DataTool.isNotEmpty(onTimeClick)) {
                            onTimeClick.onTimeClick(1);
                        }
                        break;
                    case R.id.txt_end_time:
                        if (DataTool.isNotEmpty(onTimeClick)) {
                            onTimeClick.onTimeClick(2);
                        }
                        break;
                }
            }
        });

        // The sections reach the adapter only after preselection, so the first draw already shows
        // the chosen flags.
        if (DataTool.isNotEmpty(getEntities)) {
            adapter.setNewData(getEntities);
        }
    }
}
