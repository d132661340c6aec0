/*
 * Shows a list of patrol tasks, pending or finished depending on a type read from the launching
 * intent, and lets the user narrow it with search text, a side filter popup, or pull-to-refresh.
 * Every query path writes into one shared parameter map and passes it to the presenter's
 * listPatrolAppMain, so filters add up across searches and popup choices instead of replacing each
 * other. The presenter answers through the View methods: listPatrolAppMain fills the adapter and
 * closes the popup, onRefreshing stops the spinner, and showLoading and hideLoading drive a shared
 * loading dialog.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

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
import com.dd2007.app.wuguanbang2022.di.component.DaggerWaitPatrolledComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WaitPatrolledAdapter;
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
 * 待/已 巡逻列表
 */
public class WaitPatrolledActivity extends BaseActivity<WaitPatrolledPresenter> implements WaitPatrolledContract.View {


    @BindView(R.id.rv_wait_patrolled_home)
    RecyclerView rv_wait_patrolled_home;
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    /**
     * Request parameters sent with every list query; keys put here (patrolType, projectId,
     * placeName and the popup keys) stay until overwritten, so each later query carries all
     * earlier filters.
     */
    private Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    public WaitPatrolledAdapter adapter;
    // 巡逻类型：1-待巡逻，其他-已巡逻
    private int type;

    private SideSlideMenuPop slideMenuPop;
    /**
     * Parallel with stringIds: title i is sent as id i, so "全部" maps to an empty id; both arrays
     * must keep the same length.
     */
    private String[] stringTitles = {"全部", "定时", "不定时"};
    private String[] stringIds = {"", "1", "2"};

    /**
     * Parallel with intMst, which the loop below indexes by stringSmg.length, so the two must stay
     * the same length.
     */
    private String[] stringSmg = {"全部", "已完成", "过期关闭", "临时关闭", "未完成"};
    private String[] intMst = {"", "3", "5", "4", "6"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaitPatrolledComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_patrolled;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopBtnRight("筛选");
        // A string extra "typeS" wins over the int extra "type", which defaults to 1 (pending);
        // for example "2" gives type 2 and the 已巡逻 title, while non-numeric text makes
        // Integer.valueOf throw.
        String stringExtra = getIntent().getStringExtra("typeS");
        if (DataTool.isNotEmpty(stringExtra)) {
            type = Integer.valueOf(stringExtra);
        } else {
            type = getIntent().getIntExtra("type", 1);
        }

        if (type == 1) {
            setTopTitle("待巡逻");
        } else {
            setTopTitle("已巡逻");
        }
        // patrolType and projectId must be in the map before the first query below.
        map.put("patrolType", type);
        map.put("projectId", AppInfo.getProjectEntity().getProjectId());
        rv_wait_patrolled_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WaitPatrolledAdapter(this, type);
        rv_wait_patrolled_home.setAdapter(adapter);
        // The adapter shows this layout whenever the list it holds is empty.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        adapter.openLoadAnimation();
        // Listeners are wired before the first request so refresh and search work as soon as data
        // loads.
        initListener();
        mPresenter.listPatrolAppMain(map);
    }

    public void initListener() {
        // Queries run only on the keyboard's search action, which is consumed; a blank box still
        // puts an empty placeName.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String trim = searchContent.getText().toString().trim();
                map.put("placeName", trim);
                mPresenter.listPatrolAppMain(map);
                return true;
            }
            return false;
        });

        // The debounced listener keeps quick repeated taps from building and showing the popup
        // more than once.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The menus are rebuilt on every tap, but they reach the popup only when it is
                // first created below; later taps reuse the existing popup.
                List<SideSlideMenuEntity> menuEntityList = new ArrayList<>();
                // 项目
                SideSlideMenuEntity projectMenu = new SideSlideMenuEntity();
                projectMenu.setTitle("项目名称");
                projectMenu.setType(1);
                List<MenuDataEntity> menuEntities1 = new ArrayList<>();
                // One entry per project in AppInfo's list, with the project id as the value sent
                // back.
                for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
                    ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(i);
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    menuEntity.setId(projectEntity.getProjectId());
                    menuEntity.setTitle(projectEntity.getProjectName());
                    menuEntities1.add(menuEntity);
                }
                projectMenu.setDataEntities(menuEntities1);
                menuEntityList.add(projectMenu);

                // 任务状态
                SideSlideMenuEntity projectMaskMenu = new SideSlideMenuEntity();
                projectMaskMenu.setTitle("任务状态");
                projectMaskMenu.setType(3);
                List<MenuDataEntity> menuEntitySmg = new ArrayList<>();
                for (int i = 0; i < stringSmg.length; i++) {
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    menuEntity.setId(intMst[i]);
                    menuEntity.setTitle(stringSmg[i]);
                    menuEntitySmg.add(menuEntity);
                }
                projectMaskMenu.setDataEntities(menuEntitySmg);

                // 巡逻类型
                SideSlideMenuEntity patrolledMenu = new SideSlideMenuEntity();
                patrolledMenu.setTitle("巡逻类型");
                patrolledMenu.setType(2);
                List<MenuDataEntity> menuEntities = new ArrayList<>();
                for (int i = 0; i < stringTitles.length; i++) {
                    MenuDataEntity menuEntity = new MenuDataEntity();
                    menuEntity.setId(stringIds[i]);
                    menuEntity.setTitle(stringTitles[i]);
                    menuEntities.add(menuEntity);
                }
                patrolledMenu.setDataEntities(menuEntities);
                // Keys the popup fills, paired by index with their starting empty values.
                String[] keyString = {"projectId", "patrolStatus"};
                String[] valueMap = {"", ""};

                // The status menu and its mainTaskStatus key are added only when type is exactly
                // 2; menus then run project, status, patrol type.
                if (DataTool.isNotEmpty(projectMaskMenu) && type == 2) {//已巡逻
                    menuEntityList.add(projectMaskMenu);
                    keyString = new String[]{"projectId", "mainTaskStatus", "patrolStatus"};
                    valueMap = new String[]{"", "", ""};
                }

                if (DataTool.isNotEmpty(patrolledMenu)) {
                    menuEntityList.add(patrolledMenu);
                }

                if (DataTool.isNotEmpty(slideMenuPop))
                    slideMenuPop.showPopupWindow();
                else {
                    slideMenuPop = new SideSlideMenuPop(WaitPatrolledActivity.this, keyString, valueMap, menuEntityList, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> slideMenuEntityList, Map<String, String> stringMap) {
                            // putAll merges the chosen filters over the shared map, overwriting
                            // matching keys and keeping others such as placeName.
                            map.putAll(stringMap);
                            mPresenter.listPatrolAppMain(map);
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });

        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.listPatrolAppMain(map);
            }
        });
    }

    @Override
    public void listPatrolAppMain(List<WaitPatrolledEntity> waitPatrolledEntities) {
        // setNewData swaps in the whole result list; the popup closes only once results arrive
        // here.
        adapter.setNewData(waitPatrolledEntities);
        if (DataTool.isNotEmpty(slideMenuPop)) slideMenuPop.dismiss();
    }

    @Override
    public void showLoading() {
        // Skips the dialog when the activity is finishing or destroyed, since a dialog cannot
        // attach to a dead window.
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
        // The loading dialog is closed whenever the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Called by the presenter after a query to stop the pull-to-refresh spinner.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> goclass, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, goclass);
        // Extras are copied only when a bundle is given.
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
