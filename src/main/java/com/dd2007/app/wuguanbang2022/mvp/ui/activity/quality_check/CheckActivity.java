/*
 * Lists pending quality-check tasks page by page, with pull-to-refresh, load-more, a name search
 * and a filter drawer. Every query goes through objectMap, which keeps projectId, professionalId,
 * taskUserName and current across calls, so each filter stays in effect until it is replaced or
 * removed. The presenter answers saveAppQuestion with listTobeQuality and paginationEntity, and
 * answers professionalTypeNameList with the professional types of a project. Choosing a project
 * reloads the type list but not the tasks; the task list reloads only on refresh, search,
 * load-more or the drawer's confirm button. Tapping a task opens CheckDetailsActivity with its id.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCheckComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CheckContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CheckEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CheckPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CheckAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WaitPatrolledProjectAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * des:待核查任务页面
 */
public class CheckActivity extends BaseActivity<CheckPresenter> implements CheckContract.View {

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.rv_check_home)
    RecyclerView rv_check_home;
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.drawer_ebook)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rv_check_name)
    RecyclerView rv_check_name;
    @BindView(R.id.rv_check_msg_name)
    RecyclerView rv_check_msg_name;

    @BindView(R.id.ll_left_drawer)
    View mDrawerList;
    /**
     * Two-column grids in the drawer: mDrawerAdapter lists projects (mode 1) and
     * mtaskStatusDrawerAdapter lists professional types (mode 2); each keeps track of its selected
     * item.
     */
    public WaitPatrolledProjectAdapter mDrawerAdapter;
    public WaitPatrolledProjectAdapter mtaskStatusDrawerAdapter;

    private CheckAdapter adapter;
    /**
     * Records whether the right button last opened the drawer; onDrawerClosed resets it, so the
     * next tap opens the drawer no matter how it was closed.
     */
    private boolean isClick = false;
    private int type = 0;
    private String projectId;
    private GridLayoutManager layoutManage, layoutManagePro;
    /**
     * Query parameters for every task-list request; entries persist between requests, so each
     * handler changes only the keys it owns.
     */
    private Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
    @BindView(R.id.tv_check_success)
    TextView tv_check_success;

    /**
     * Page currently loaded, starting at 1; load-more increments it before requesting, while
     * refresh, search and confirm reset it to 1.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("待核查任务");
        setTopBtnRight("筛选");
        // The starting project comes from AppInfo and is also marked as selected in the project
        // grid below.
        projectId = AppInfo.getProjectEntity().getProjectId();
        mDrawerLayout.setScrollbarFadingEnabled(true);
        mDrawerLayout.setNestedScrollingEnabled(true);
        mDrawerLayout.setScrollContainer(false);
        // Locked closed so the drawer cannot be swiped open; openDrawer from the right button
        // still opens it.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        layoutManage = new GridLayoutManager(this, 2);
        rv_check_name.setLayoutManager(layoutManage);
        mDrawerAdapter = new WaitPatrolledProjectAdapter(this, 1);
        rv_check_name.setAdapter(mDrawerAdapter);
        List<ProjectEntity> projectEntityList = AppInfo.getProjectEntityList();
        mDrawerAdapter.setNewData(projectEntityList);
        // Project names of up to five characters take one of the two columns; longer ones take the
        // full row.
        layoutManage.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return setSpanSize(position, projectEntityList, 1);
            }
        });
        mDrawerAdapter.setProjectId(projectId);

        layoutManagePro = new GridLayoutManager(this, 2);
        rv_check_msg_name.setLayoutManager(layoutManagePro);
        mtaskStatusDrawerAdapter = new WaitPatrolledProjectAdapter(this, 2);
        rv_check_msg_name.setAdapter(mtaskStatusDrawerAdapter);

        rv_check_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CheckAdapter(this, type);
        rv_check_home.setAdapter(adapter);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));

        // taskUserName is added only if the search box already holds text; otherwise the key is
        // left out.
        if (DataTool.isNotEmpty(searchContent.getText().toString().trim())) {
            objectMap.put("taskUserName", searchContent.getText().toString().trim());
        }
        objectMap.put("projectId", projectId);
        // The first task page and the professional types for the starting project are both
        // requested here.
        mPresenter.saveAppQuestion(objectMap);
        mPresenter.professionalTypeNameList(projectId);
        initListener();
    }

    /**
     * Returns a span count for the two-column grids from the text length of the item at position:
     * type 1 reads the project name, type 2 reads the title name, and any other type uses an empty
     * text. Example: 全部 has length 2, so it takes 1 span; a six-character name takes 2 and fills
     * its row.
     */
    private int setSpanSize(int position, List<ProjectEntity> projectEntityList, int type) {
        String text = "";
        if (type == 1) {
            text = projectEntityList.get(position).getProjectName();
        } else if (type == 2) {
            text = projectEntityList.get(position).getTitleName();
        }
        int length = text.length();
        if (length <= 5) {
            return 1;
        } else {
            return 2;
        }
    }

    public void initListener() {
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 1, so listTobeQuality replaces the list instead
                // of appending to it.
                current = 1;
                objectMap.put("current", current);
                mPresenter.saveAppQuestion(objectMap);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request, so when the reply arrives current
                // already names the page just loaded, which paginationEntity compares with the
                // total.
                current++;
                objectMap.put("current", current);
                mPresenter.saveAppQuestion(objectMap);
            }
        }, rv_check_home);
        this.getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The same button closes an open drawer and opens a closed one, switching on
                // isClick.
                if (isClick) {
                    isClick = false;
                    mDrawerLayout.closeDrawer(mDrawerList);
                } else {
                    isClick = true;
                    mDrawerLayout.openDrawer(mDrawerList);
                }
            }
        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                isClick = false;
            }
        });
        //监听
        mDrawerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped project becomes the drawer selection, the query's projectId, the value
                // stored under "projectId" through BaseApplication.getMv(), and AppInfo's current
                // project; then the professional types are fetched for it, but the task list is
                // not reloaded here.
                ProjectEntity projectEntity = (ProjectEntity) adapter.getData().get(position);
                mDrawerAdapter.setProjectId(projectEntity.getProjectId());
                mDrawerAdapter.setProjectName(projectEntity.getProjectName());
                objectMap.put("projectId", mDrawerAdapter.getProjectId());
                BaseApplication.getMv().encode("projectId", mDrawerAdapter.getProjectId());
                AppInfo.setProjectEntity(projectEntity);
                AppInfo.getProjectEntity().setProjectId(projectEntity.getProjectId());
                mDrawerAdapter.notifyDataSetChanged();
                mPresenter.professionalTypeNameList(String.valueOf(objectMap.get("projectId")));
            }
        });

        mtaskStatusDrawerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a type sets the query's professionalId; the 全部 entry carries an empty
                // id, so choosing it puts "" into the map rather than removing the key.
                ProjectEntity projectEntity = (ProjectEntity) adapter.getData().get(position);
                mtaskStatusDrawerAdapter.setTitleName(projectEntity.getTitleName());
                mtaskStatusDrawerAdapter.setTitleId(projectEntity.getTitleId());
                objectMap.put("professionalId", mtaskStatusDrawerAdapter.getTitleId());
                mtaskStatusDrawerAdapter.notifyDataSetChanged();
            }
        });

        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = searchContent.getText().toString().trim();
                // An empty search removes the earlier taskUserName filter from the map and
                // reloads the list.
                if (!TextUtils.isEmpty(key)) {
                    objectMap.put("taskUserName", key);
                } else {
                    objectMap.remove("taskUserName");
                }
                // A new search restarts at page 1, so its results replace the list.
                current = 1;
                objectMap.put("current", current);
                mPresenter.saveAppQuestion(objectMap);
                // Returning true consumes the search action; other IME actions return false and
                // keep their default handling.
                return true;
            }
            return false;
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckEntity checkEntity = (CheckEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The detail screen receives the task id under "mainId".
                bundle.putString("mainId", checkEntity.getId());
                launchActivity(CheckDetailsActivity.class, bundle);
            }
        });
        tv_check_success.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Applies the drawer's choices by restarting at page 1 and reloading with the
                // current map; listTobeQuality then closes the drawer.
                current = 1;
                objectMap.put("current", current);
                mPresenter.saveAppQuestion(objectMap);

            }
        });
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        int pages = paginationEntity.getPages();
        // Example: with 3 pages and current 3, load-more ends; with current 2, this load is marked
        // complete and another may follow; 0 pages also ends it.
        if (pages <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void listTobeQuality(List<CheckEntity> list) {
        // The drawer is closed on every result, whether that result is a first page or an appended
        // page.
        mDrawerLayout.closeDrawer(mDrawerList);
        // Page 1 replaces the list and later pages append to it.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }

    }

    @Override
    public void professionalTypeNameList(List<ProjectEntity> mapList) {
        List<ProjectEntity> projectEntityList = new ArrayList<>();
        // Each returned type becomes an entry with titleId from getId and titleName from
        // getProfessionalType, after a leading 全部 entry with an empty id; returned types A and B
        // show as 全部, A, B.
        if (DataTool.isNotEmpty(mapList)) {
            ProjectEntity projectEntityAll = new ProjectEntity();
            projectEntityAll.setTitleId("");
            projectEntityAll.setTitleName("全部");
            projectEntityList.add(projectEntityAll);
            for (int i = 0; i < mapList.size(); i++) {
                ProjectEntity projectEntity = new ProjectEntity();
                projectEntity.setTitleId(mapList.get(i).getId());
                projectEntity.setTitleName(mapList.get(i).getProfessionalType());
                projectEntityList.add(projectEntity);
            }
            // The span lookup captures this new list, so spans follow the type names just built.
            layoutManagePro.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = setSpanSize(position, projectEntityList, 2);
                    return spanSize;
                }
            });
            // The list holds at least the 全部 entry here, so the selection resets to 全部 and the
            // professionalId filter is dropped, so a type chosen for the previous project stops
            // filtering.
            if (DataTool.isNotEmpty(projectEntityList)) {
                mtaskStatusDrawerAdapter.setTitleName(projectEntityList.get(0).getTitleName());
                mtaskStatusDrawerAdapter.setTitleId(projectEntityList.get(0).getTitleId());
                mtaskStatusDrawerAdapter.setNewData(projectEntityList);
                objectMap.remove("professionalId");
            }
        } else {
            // With no types returned, the grid shows only 全部, selected, and the professionalId
            // filter is removed just the same.
            ProjectEntity projectEntityAll = new ProjectEntity();
            projectEntityAll.setTitleId("");
            projectEntityAll.setTitleName("全部");
            projectEntityList.add(projectEntityAll);
            mtaskStatusDrawerAdapter.setTitleName(projectEntityList.get(0).getTitleName());
            mtaskStatusDrawerAdapter.setTitleId(projectEntityList.get(0).getTitleId());
            mtaskStatusDrawerAdapter.setNewData(projectEntityList);
            objectMap.remove("professionalId");
        }
    }

    @Override
    public void showLoading() {
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The dialog is hidden on pause so it does not stay over another screen once this activity
        // leaves the foreground.
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed again on destroy in case a request showed it after pause.
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // The presenter calls this to stop the pull-to-refresh spinner once a request ends.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes without setting a result.
        finish();
    }
}
