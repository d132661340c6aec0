/*
 * Shows the cleaning task list for one cleaning type. Every query is made by passing a single map
 * to the presenter's listPatrolAppMain. The map starts with cleanType and the current project id.
 * The search box adds areaName, the side-slide filter popup merges its own keys, and
 * pull-to-refresh sends the map again unchanged. The presenter answers through listPatrolAppMain,
 * which replaces the adapter data and dismisses the popup, and through onRefreshing, which stops
 * the swipe spinner.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCleaningComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CleaningAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 待/已 保洁列表
 */
public class CleaningActivity extends BaseActivity<CleaningPresenter> implements CleaningContract.View {

    @BindView(R.id.rv_cleaning_home)
    RecyclerView rv_cleaning_home;
    /**
     * Text typed here is sent as areaName only when the keyboard's search action fires.
     */
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    /**
     * One request map serves every query, so search text and filter choices stay in it across
     * reloads until overwritten.
     */
    private Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    private CleaningAdapter adapter;
    // 保洁类型：1-待保洁，其他-已保洁
    private int type;

    /**
     * Stays null until the first filter click. Because it is reused afterwards, its sections
     * reflect the type at creation.
     */
    private SideSlideMenuPop slideMenuPop;
    /**
     * stringIds pairs with stringTitles by index; the empty id means no filter.
     */
    private String[] stringTitles = {"全部", "定时", "不定时"};
    private String[] stringIds = {"", "1", "2"};

    /**
     * intMst pairs with stringSmg by index, e.g. "已完成" sends "3".
     */
    private String[] stringSmg = {"全部", "已完成", "过期关闭", "临时关闭", "未完成"};
    private String[] intMst = {"", "3", "5", "4", "6"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCleaningComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cleaning;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The right top button, labelled 筛选, opens the filter popup set up in initListener.
        setTopBtnRight("筛选");
        // A string extra "typeS" wins over the int extra "type" that the work menu puts.
        String stringExtra = getIntent().getStringExtra("typeS");
        if (DataTool.isNotEmpty(stringExtra)) {
            // Integer.valueOf throws NumberFormatException if typeS is not a number.
            type = Integer.valueOf(stringExtra);
        } else {
            // With neither extra set, type defaults to 1, the pending list.
            type = getIntent().getIntExtra("type", 1);
        }

        // Any type other than 1 gets the 已保洁 title, but the status filter is offered only for
        // exactly 2. A type of 3 therefore shows the finished title without that filter.
        if (type == 1) {
            setTopTitle("待保洁");
        } else {
            setTopTitle("已保洁");
        }
        // cleanType goes into the map as an int, while all filter values merged later are strings.
        map.put("cleanType", type);
        // Starts from the current project. A project picked in the popup overwrites projectId for
        // later queries.
        map.put("projectId", AppInfo.getProjectEntity().getProjectId());
        rv_cleaning_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleaningAdapter(this, type);
        rv_cleaning_home.setAdapter(adapter);
        // The empty view is inflated with no parent and shown whenever the adapter has no rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        adapter.openLoadAnimation();
        // Listeners are attached before the first request, so a pull or search during the first
        // load is handled.
        initListener();
        // The first load uses only cleanType and projectId.
        mPresenter.listPatrolAppMain(map);
    }

    public void initListener() {
        // Returning true for the search action consumes it. Other actions return false and fall
        // through to the default handling.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action queries; an empty text clears the earlier search.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed before it is sent, so "  Block A " is sent as "Block A".
                map.put("areaName", searchContent.getText().toString().trim());
                mPresenter.listPatrolAppMain(map);
                return true;
            }
            return false;
        });

        // The debouncing listener ignores rapid repeat taps, so one burst opens the popup once.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                List<SideSlideMenuEntity> menuEntityList = new ArrayList<>();
                // 项目
                SideSlideMenuEntity projectMenu = new SideSlideMenuEntity();
                projectMenu.setTitle("项目名称");
                projectMenu.setType(1);
                List<MenuDataEntity> projectEntities = new ArrayList<>();
                // Offers one project entry per item in AppInfo.getProjectEntityList(), with the
                // project id as the value and the project name as the label.
                for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
                    ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(i);
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    menuEntity.setId(projectEntity.getProjectId());
                    menuEntity.setTitle(projectEntity.getProjectName());
                    projectEntities.add(menuEntity);
                }
                projectMenu.setDataEntities(projectEntities);
                menuEntityList.add(projectMenu);

                // 任务状态
                SideSlideMenuEntity statusMenu = new SideSlideMenuEntity();
                statusMenu.setTitle("任务状态");
                statusMenu.setType(3);
                List<MenuDataEntity> statusEntities = new ArrayList<>();
                for (int i = 0; i < stringSmg.length; i++) {
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    // The id sent for a status comes from intMst at the same index as its label.
                    menuEntity.setId(intMst[i]);
                    menuEntity.setTitle(stringSmg[i]);
                    statusEntities.add(menuEntity);
                }
                statusMenu.setDataEntities(statusEntities);

                // 保洁类型
                SideSlideMenuEntity cleanMenu = new SideSlideMenuEntity();
                cleanMenu.setTitle("保洁类型");
                cleanMenu.setType(2);
                List<MenuDataEntity> cleanEntities = new ArrayList<>();
                for (int i = 0; i < stringTitles.length; i++) {
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    menuEntity.setId(stringIds[i]);
                    menuEntity.setTitle(stringTitles[i]);
                    cleanEntities.add(menuEntity);
                }
                cleanMenu.setDataEntities(cleanEntities);
                // Keys pair by position with the menu sections, one key per section.
                String[] keyString = {"projectId", "cleanStatus"};
                String[] valueMap = {"", ""};

                // The status filter is offered only for finished tasks (type 2); its key sits
                // between project and clean type, as the sections do.
                if (type == 2) {//已保洁
                    menuEntityList.add(statusMenu);
                    keyString = new String[]{"projectId", "mainTaskStatus", "cleanStatus"};
                    valueMap = new String[]{"", "", ""};
                }
                // Clean type is always the last section, matching the last entry in keyString.
                menuEntityList.add(cleanMenu);

                // Built once on the first click and reused afterwards.
                if (DataTool.isNotEmpty(slideMenuPop)) {
                    slideMenuPop.showPopupWindow();
                } else {
                    // The popup keeps this click's keys and sections. type never changes after
                    // initData, so reusing it keeps the status section consistent.
                    slideMenuPop = new SideSlideMenuPop(CleaningActivity.this, keyString, valueMap, menuEntityList, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> slideMenuEntityList, Map<String, String> stringMap) {
                            // Only the popup's keys are overwritten; the search text stays.
                            map.putAll(stringMap);
                            // The reload sends the whole map, so filter and search criteria
                            // combine in one query.
                            mPresenter.listPatrolAppMain(map);
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });

        // Pull-to-refresh re-sends the current map, keeping the active search and filters.
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.listPatrolAppMain(map);
            }
        });
    }

    @Override
    public void listPatrolAppMain(List<CleaningEntity> cleaningEntities) {
        // A new result replaces the whole list, and an applied filter closes the popup.
        adapter.setNewData(cleaningEntities);
        if (DataTool.isNotEmpty(slideMenuPop)) slideMenuPop.dismiss();
    }

    @Override
    public void onRefreshing() {
        // Stops the swipe indicator. Without this call it keeps spinning after a pull.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Shows the loading dialog only on a live activity.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog when the screen is paused, so a request still running does not leave it
        // showing behind another screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle just starts the target screen without extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
