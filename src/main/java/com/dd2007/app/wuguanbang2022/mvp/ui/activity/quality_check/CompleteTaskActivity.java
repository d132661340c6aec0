/*
 * Shows finished quality-check tasks page by page, split by three tabs into checked, temporarily
 * ended and expired. Every trigger writes into one query map and calls listDoneQuality: the first
 * load, a tab switch, a search, pull-to-refresh and load-more. Tab, search and refresh reset the
 * page to 1 first. The presenter answers through listDoneQuality, which replaces or appends rows
 * depending on the page, and through paginationEntity, which decides whether load-more can fire
 * again. Tapping a row opens MissionDetailsActivity with the task id.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCompleteTaskComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompleteTaskContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompleteTaskEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompleteTaskPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CompleteTaskAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * des:已完成任务
 */
public class CompleteTaskActivity extends BaseActivity<CompleteTaskPresenter> implements CompleteTaskContract.View {

    @BindView(R.id.ttsv_complete_task)
    TopTabSelectView ttsv_complete_task;
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.rv_complete_task_home)
    RecyclerView rv_complete_task_home;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    private CompleteTaskAdapter adapter;
    private TopTabSelectAdapter tabAdapter;
    /**
     * Shared by paging, search, tabs and refresh; a key stays until it is overwritten.
     */
    private Map<String, Object> objectMap = BaseMap.getInstance().getBaseMap();
    /**
     * Page number, from 1. Page 1 replaces the list and later pages append to it.
     */
    private int current = 1;
    /**
     * Task status of the chosen tab: 2 已核查, 3 临时结束, 4 已过期 (the adapter's label values).
     */
    private int taskStatus = 2;

    /**
     * Injects mPresenter, which every query in this activity goes through.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompleteTaskComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_task;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("已完成任务");
        List<String> tabs = new ArrayList<>();
        tabs.add("已核查");
        tabs.add("临时结束");
        tabs.add("已过期");
        // The name set next is what marks a tab as selected; it is 已核查 so the highlighted tab
        // matches taskStatus's starting value of 2.
        tabAdapter = ttsv_complete_task.getAdapter(3);
        tabAdapter.setName("已核查");
        tabAdapter.setNewData(tabs);

        rv_complete_task_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompleteTaskAdapter(this);
        // Set before any data arrives, so the first rows already use the label for status 2.
        adapter.setType(taskStatus);
        rv_complete_task_home.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        adapter.openLoadAnimation(2);

        // The first query carries the project, the status and page 1; no search text is written
        // until a search is made.
        objectMap.put("projectId", AppInfo.getProjectEntity().getProjectId());
        objectMap.put("taskStatus", taskStatus);
        objectMap.put("current", current);
        mPresenter.listDoneQuality(objectMap);
        initListener();
    }

    public void initListener() {
        // Maps the tapped tab's text to a status: 已核查 gives 2, 临时结束 gives 3, and any other text
        // (here 已过期) gives 4. Any search text already in objectMap is kept, so the new tab stays
        // filtered by it.
        ttsv_complete_task.setCheckListener((tab, view, position) -> {
            String item = (String) tab.getData().get(position);
            tabAdapter.setName(item);
            tabAdapter.notifyDataSetChanged();
            if ("已核查".equals(item)) {
                taskStatus = 2;
            } else if ("临时结束".equals(item)) {
                taskStatus = 3;
            } else {
                taskStatus = 4;
            }
            // The row label follows the tab, so the adapter learns it before the rows arrive.
            adapter.setType(taskStatus);
            // The page resets to 1 before the request so the reply replaces the old tab's rows
            // instead of being appended to them.
            current = 1;
            objectMap.put("taskStatus", taskStatus);
            objectMap.put("current", current);
            mPresenter.listDoneQuality(objectMap);
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before asking, so page 2 follows page 1; the reply is appended
                // because current is no longer 1.
                current++;
                objectMap.put("current", current);
                mPresenter.listDoneQuality(objectMap);
            }
        }, rv_complete_task_home);

        // Only the keyboard's search action runs a query, and returning true consumes it. Other
        // actions return false and keep their normal handling. The trimmed text replaces any
        // earlier term.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                objectMap.put("taskUserName", searchContent.getText().toString().trim());
                current = 1;
                objectMap.put("current", current);
                mPresenter.listDoneQuality(objectMap);
                return true;
            }
            return false;
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //任务详情
                CompleteTaskEntity entity = (CompleteTaskEntity) adapter.getData().get(position);
                // Only the task id is passed on, under the key "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                launchActivity(MissionDetailsActivity.class, bundle);
            }
        });

        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current tab and search text and only goes back to page 1.
                current = 1;
                objectMap.put("current", current);
                mPresenter.listDoneQuality(objectMap);
            }
        });
    }

    @Override
    public void listDoneQuality(List<CompleteTaskEntity> listDoneQuality) {
        // current is the page requested last. Page 1 replaces the list, so an empty reply leaves
        // the empty view showing. A later page, for example 3, is added after the rows of pages 1
        // and 2.
        if (current == 1) {
            adapter.setNewData(listDoneQuality);
        } else {
            adapter.addData(listDoneQuality);
        }
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // With 3 pages, current 1 or 2 gives loadMoreComplete, so reaching the end asks again.
        // current 3 gives loadMoreEnd and stops load-more. A reply with 0 pages also ends it at
        // once.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void setRefreshing() {
        // The presenter calls this once a request ends, to stop the pull-to-refresh spinner.
        smartRefresh.setRefreshing(false);
    }

    /**
     * Same effect as setRefreshing: both only stop the spinner.
     */
    @Override
    public void onRefreshing() {
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // Skips the dialog once the activity is finishing or destroyed, where showing a window
        // would fail.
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
        // Closes any loading dialog when the screen is left, so it does not stay up during the
        // next activity.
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
        // Extras are copied only when a bundle is given; otherwise the screen starts with none.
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
