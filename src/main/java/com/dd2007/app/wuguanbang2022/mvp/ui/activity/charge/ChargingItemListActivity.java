/*
 * Shows either a list of charging projects (intent extra "type" 0) or a list of charging devices
 * for one project (type 1), and lets the user search, page, refresh and filter it. initData picks
 * the mode, builds a request map and asks the presenter for page 1. The presenter answers through
 * queryList with the rows and through paginationEntity with the total page count. The shared page
 * counter "current" decides whether rows replace or extend the adapter data. Child screens are
 * opened through a result launcher, and a result carrying "onRefreshing" true reloads page 1.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargingItemListComponent;
import com.dd2007.app.wuguanbang2022.helper.PushHelper;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargingItemListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargingItemListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ChargingItemListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class ChargingItemListActivity extends BaseActivity<ChargingItemListPresenter> implements ChargingItemListContract.View {

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.rv_charging_item_list)
    RecyclerView rv_charging_item_list;
    @BindView(R.id.searchContent)
    EditText searchContent;

    /**
     * One-based page number shared by every request path. Refresh, search, filter and child
     * results reset it to 1, and load-more increments it. queryList compares it with 1 to choose
     * replace or append, and paginationEntity compares it with the total page count.
     */
    private int current = 1;

    private ChargingItemListAdapter adapter;

    /**
     * Taken from the intent extras; in device mode projectId is also overwritten by the side-menu
     * filter.
     */
    private String projectId, projectName;
    /**
     * Only 0 (project list) and 1 (device list) are handled by the branches below.
     */
    private int type;

    private SideSlideMenuPop slideMenuPop;
    /**
     * Parallel to stringIds: index i pairs a menu title with the device-state id sent to the
     * server, where the empty id stands for every state.
     */
    private String[] stringTitles = {"全部", "在线", "离线"};
    private String[] stringIds = {"", "1", "2"};//设备状态（ 1在线 2离线 ）
    /**
     * Device-state filter sent with device queries; it starts empty, is set from the intent in
     * device mode and is replaced by the side menu.
     */
    String deviceState = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargingItemListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charging_item_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        projectId = getIntent().getStringExtra("projectId");
        projectName = getIntent().getStringExtra("projectName");
        if (type == 0) {
            setTopTitle("充电项目");
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("projectName", "");
            mPresenter.queryList(baseMap);
            // The adapter is created inside the mode branch with a mode-specific row layout, so
            // initListener must run after this block because every listener it sets attaches to
            // the adapter.
            adapter = new ChargingItemListAdapter(R.layout.adapter_charging_item_pro_list, this, type);
            searchContent.setHint("请输入项目名称");
        } else if (type == 1) {
            setTopTitle("充电设备");
            searchContent.setHint("请输入设备名称");
            // In device mode this arrives as "1" or "2" when opened from a project row's online or
            // offline icon.
            deviceState = getIntent().getStringExtra("deviceState");
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("projectId", projectId);
            baseMap.put("deviceState", deviceState);
            mPresenter.queryManageList(baseMap);
            adapter = new ChargingItemListAdapter(R.layout.adapter_charging_item_list, this, type);
            // The right button shows the current project filter and also opens the filter popup,
            // so it needs a label even when no project was passed.
            if (ObjectUtils.isNotEmpty(projectName)) {
                setTopBtnRight(projectName);
            } else {
                setTopBtnRight("全部项目");
            }
        }
        rv_charging_item_list.setLayoutManager(new LinearLayoutManager(this));
        rv_charging_item_list.setAdapter(adapter);
        // The empty layout is shown whenever the adapter holds no rows, including after a search
        // that matches nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        initListener();
    }

    public void initListener() {
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, so queryList replaces the list instead of
                // appending.
                current = 1;
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("projectId", "");
                baseMap.put("projectName", "");
                baseMap.put("current", current);
                if (type == 0) {
                    mPresenter.queryList(baseMap);
                } else if (type == 1) {
                    // Device mode overwrites the blank projectId put above with the project this
                    // screen is scoped to.
                    baseMap.put("projectId", projectId);
                    baseMap.put("deviceState", deviceState);
                    mPresenter.queryManageList(baseMap);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                baseMap.put("projectId", "");
                baseMap.put("projectName", "");
                // Pre-increment stores the next page before the request: after page 1 has loaded,
                // current becomes 2 and page 2 is requested.
                baseMap.put("current", ++current);
                // The current search text is re-sent so appended pages match the filter used for
                // the rows already shown.
                String searchContentStr = searchContent.getText().toString().trim();
                if (type == 0) {
                    baseMap.put("projectName", searchContentStr);
                    mPresenter.queryList(baseMap);
                } else if (type == 1) {
                    baseMap.put("deviceName", searchContentStr);
                    baseMap.put("projectId", projectId);
                    baseMap.put("deviceState", deviceState);
                    mPresenter.queryManageList(baseMap);
                }
            }
        }, rv_charging_item_list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {

                } else if (type == 1) {
                    // In device mode a row click opens the device detail screen, titled with the
                    // device number.
                    ChargingItemListEntity itemListEntity = (ChargingItemListEntity) adapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", itemListEntity.getDeviceNum());//设备编号
                    bundle.putString("deviceId", itemListEntity.getDeviceId());//设备id
                    bundle.putSerializable("projectId", itemListEntity.getProjectId());
                    // Launched through the result launcher so a returned "onRefreshing" flag can
                    // reload this list.
                    launchActivity(AddDeviceActivity.class, bundle);
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    ChargingItemListEntity itemListEntity = (ChargingItemListEntity) adapter.getData().get(position);
                    // Project rows handle several tappable children, told apart by view id.
                    if (view.getId() == R.id.rl_charging_item_list) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title", itemListEntity.getProjectName());//项目名称
                        bundle.putSerializable("projectId", itemListEntity.getProjectId());//项目id
                        launchActivity(ChargingItemListItemActivity.class, bundle);
                    } else if (view.getId() == R.id.iv_charging_item_list_device_zaixian) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("projectId", itemListEntity.getProjectId());//项目id
                        bundle.putString("projectName", itemListEntity.getProjectName());//项目名称
                        bundle.putString("deviceState", "1");
                        launchActivity(ChargingItemListActivity.class, bundle);
                    } else if (view.getId() == R.id.iv_charging_item_list_device) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putString("projectId", itemListEntity.getProjectId());//项目id
                        bundle.putString("projectName", itemListEntity.getProjectName());//项目名称
                        bundle.putString("deviceState", "2");
                        launchActivity(ChargingItemListActivity.class, bundle);
                    }
                    else if (view.getId() == R.id.ll_charging_item_list_users) {//用车人

                        // The users entry hands a uni-app page path carrying the project id to
                        // PushHelper under the "uniAppGoTo" event.
                        Map<String, String> eventMap = new LinkedHashMap<>();
                        eventMap.put("url", "pages/charge/chargeUser/chargeUser?projectId=" + itemListEntity.getProjectId());
                        PushHelper.getInstance().appOpenActivity(getActivity(), "uniAppGoTo", eventMap);
                    }
                } else if (type == 1) {
                    ChargingItemListEntity itemListEntity = (ChargingItemListEntity) adapter.getData().get(position);
                    if (view.getId() == R.id.ll_charging_item_list_users) {
                        // Only devices with state 1 (online) open the charging device list; any
                        // other state shows a prompt to pick an online device.
                        if (itemListEntity.getDeviceState() == 1) {
                            String deviceNum = itemListEntity.getDeviceNum();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("deviceNum", deviceNum);
                            launchActivity(ChargingDeviceListActivity.class, bundle);
                        }else {
                            showMessage("请选择在线设备");
                        }
                    }
                }
            }
        });
        searchContent.setOnEditorActionListener((view, actionId, event) -> {
            // Only the keyboard's search action runs a query. Returning true consumes it, while
            // other actions return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchContentStr = searchContent.getText().toString().trim();
                HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                // Search resets current so results replace the list via setNewData.
                current = 1;
                baseMap.put("current", current);
                if (this.type == 0) {
                    baseMap.put("projectName", searchContentStr);
                    mPresenter.queryList(baseMap);
                } else if (this.type == 1) {
                    baseMap.put("deviceName", searchContentStr);
                    baseMap.put("projectId", projectId);
                    baseMap.put("deviceState", deviceState);
                    mPresenter.queryManageList(baseMap);
                }
                return true;
            }
            return false;
        });

        // The debounced listener ignores rapid repeat taps, so the filter popup is opened once per
        // burst of clicks.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                shaixun();
            }
        });
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // Pagination ends once the page just loaded reaches the total. For example, with 3 pages,
        // current 3 calls loadMoreEnd, while current 2 calls loadMoreComplete so another load-more
        // can fire.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void queryList(List<ChargingItemListEntity> entityList) {
        // Page 1 replaces the adapter data, and later pages are appended to it.
        if (current == 1) {
            adapter.setNewData(entityList);
        } else {
            adapter.addData(entityList);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, because a dialog cannot attach to
        // a finishing or destroyed activity window.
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
        // Hiding the dialog when the screen pauses keeps a loading spinner from staying up over
        // other screens.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Called by the presenter when a request ends, to stop the swipe-refresh spinner.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (bundle != null)
            intent.putExtras(bundle);
        checkNotNull(intent);
        // Every launch from this screen goes through the result launcher rather than
        // startActivity, so each child can ask for a reload.
        intentActivityResultLauncher.launch(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Registered in a field initializer so registration happens during construction, before the
     * activity starts, which registerForActivityResult requires.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // A child that returns without data leaves the list unchanged.
                    if (DataTool.isNotEmpty(result.getData())) {
                        // The child sets "onRefreshing" true to request a reload; the reload starts
                        // from page 1.
                        boolean onRefreshing = result.getData().getBooleanExtra("onRefreshing", false);
                        if (onRefreshing) {
                            current = 1;
                            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                            baseMap.put("projectId", "");
                            baseMap.put("projectName", "");
                            baseMap.put("current", current);
                            if (type == 0) {
                                mPresenter.queryList(baseMap);
                            } else if (type == 1) {
                                baseMap.put("projectId", projectId);
                                baseMap.put("deviceState", deviceState);
                                mPresenter.queryManageList(baseMap);
                            }
                        }
                    }
                }
            }
    );

    /**
     * Builds two filter sections for the side popup: projects (menu type 1), with an "all
     * projects" entry followed by the projects from AppInfo, and device states (menu type 2) from
     * the parallel title and id arrays.
     */
    private void shaixun() {
        List<SideSlideMenuEntity> sideSlideMenuEntities = new ArrayList<>();

        SideSlideMenuEntity menuEntity1 = new SideSlideMenuEntity();
        menuEntity1.setTitle("项目名称");
        menuEntity1.setType(1);
        List<MenuDataEntity> menuData1 = new ArrayList<>();
        MenuDataEntity menuDataEntity1 = new MenuDataEntity();
        menuDataEntity1.setId("");
        menuDataEntity1.setTitle("全部项目");
        // "All projects" is pre-selected when no project filter is set.
        menuDataEntity1.setChoose(DataTool.isEmpty(projectId));
        menuData1.add(menuDataEntity1);
        List<ProjectEntity> projectEntityList = AppInfo.getProjectEntityList();
        for (int i = 0; i < projectEntityList.size(); i++) {
            ProjectEntity projectEntity = projectEntityList.get(i);
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(projectEntity.getProjectId());
            menuDataEntity.setTitle(projectEntity.getProjectName());
            // The entry matching the current projectId is pre-selected; a null projectId matches
            // none.
            menuDataEntity.setChoose(menuDataEntity.getId().equals(projectId));
            menuData1.add(menuDataEntity);
        }

        menuEntity1.setDataEntities(menuData1);
        sideSlideMenuEntities.add(menuEntity1);

        SideSlideMenuEntity menuEntity2 = new SideSlideMenuEntity();
        menuEntity2.setTitle("设备状态");
        menuEntity2.setType(2);
        List<MenuDataEntity> menuData2 = new ArrayList<>();
        for (int i = 0; i < stringTitles.length; i++) {
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(stringIds[i]);
            menuDataEntity.setTitle(stringTitles[i]);
            menuData2.add(menuDataEntity);
        }
        menuEntity2.setDataEntities(menuData2);
        sideSlideMenuEntities.add(menuEntity2);

        // Section keys under which the popup reports the chosen ids, with the initial selected
        // value for each.
        String[] keys = {"project", "deviceState"};
        String[] values = {"", deviceState};
        // The popup is created once and then reused, so the sections, keys and values built above
        // take effect only on the first call.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, keys, values,
                    sideSlideMenuEntities, false, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> chooseSlideEntity, Map<String, String> mapTitle) {
                    // mapTitle maps each section key to the chosen id and maps the chosen project
                    // id to its title, which is then shown on the right button.
                    projectId = mapTitle.get("project");
                    deviceState = mapTitle.get("deviceState");
                    String projectName = mapTitle.get(projectId);
                    setTopBtnRight(projectName);
                    // A new filter restarts at page 1 so the results replace the current list.
                    current = 1;
                    HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
                    baseMap.put("projectId", projectId);
                    baseMap.put("deviceState", deviceState);
                    mPresenter.queryManageList(baseMap);
                    slideMenuPop.dismiss();
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int beginEnd) {

                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    /**
     * Exposes this activity to helpers such as PushHelper that take an Activity.
     */
    public Activity getActivity() {
        return this;
    }
}
