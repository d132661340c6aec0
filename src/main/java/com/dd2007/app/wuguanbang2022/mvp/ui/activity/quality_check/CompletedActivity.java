/*
 * Lists completed quality-check questions page by page and opens CompletedDetailsActivity for a
 * tapped row. The first load, load-more, search, the right-hand 筛选 filter popup and
 * pull-to-refresh all write into one query map and call qualityTaskDoneQuestionList. Every path
 * except load-more resets the page to 1 first. Because the map is kept, a search term or chosen
 * project stays part of later queries until replaced. Replies land in qualityTaskDoneQuestionList,
 * which replaces or appends rows, and in paginationEntity, which enables or stops load-more.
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
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCompletedComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CompletedContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CompletedEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CompletedPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CompletedAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;
import java.util.Map;

/**
 * <pre>
 *     @description: 已完成问题
 * </pre>
 */
public class CompletedActivity extends BaseActivity<CompletedPresenter> implements CompletedContract.View {
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.rv_completed_home)
    RecyclerView rv_completed_home;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    private CompletedAdapter adapter;
    private SideSlideMenuPop slideMenuPop;
    /**
     * Shared by all queries: "current", "checkUserTaskName" and "projectId" stay until they are
     * overwritten.
     */
    private Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    /**
     * Page number, from 1. Page 1 replaces the list and later pages append to it.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompletedComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_completed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("已完成问题");
        // Creates the title bar's right button; initListener attaches the filter click to it
        // through getBtnRight.
        setTopBtnRight("筛选");
        rv_completed_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompletedAdapter(this);
        rv_completed_home.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        // Starts with the current project, which the filter popup can replace later.
        map.put("projectId", AppInfo.getProjectEntity().getProjectId());
        map.put("current", current);
        mPresenter.qualityTaskDoneQuestionList(map);
        adapter.openLoadAnimation(2);
        initListener();
    }

    public void initListener() {
        //加载更多监听事件
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page goes up before the request, so the reply arrives with current above 1
                // and is appended.
                current++;
                map.put("current", current);
                mPresenter.qualityTaskDoneQuestionList(map);
            }
        }, rv_completed_home);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the row's id is passed on, under the key "id", which
                // CompletedDetailsActivity reads in initData.
                CompletedEntity entity = (CompletedEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                launchActivity(CompletedDetailsActivity.class, bundle);
            }
        });

        // Only the keyboard's search action queries; other actions return false and keep their
        // normal behaviour. The trimmed text replaces any earlier search term.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                map.put("checkUserTaskName", searchContent.getText().toString().trim());
                current = 1;
                map.put("current", current);
                mPresenter.qualityTaskDoneQuestionList(map);
                return true;
            }
            return false;
        });
        //点击筛选按钮
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Built once and shown again later, so it keeps its filter state.
                if (DataTool.isNotEmpty(slideMenuPop)) {
                    slideMenuPop.showPopupWindow();
                } else {
                    // Built with the single filter key projectId. Its callback writes the chosen
                    // value into the shared map, keeping the search term beside it, and restarts
                    // from page 1.
                    slideMenuPop = new SideSlideMenuPop(CompletedActivity.this, new String[]{"projectId"}, new String[]{""}, null, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> list, Map<String, String> map1) {
                            map.put("projectId", map1.get("projectId"));
                            current = 1;
                            map.put("current", current);
                            mPresenter.qualityTaskDoneQuestionList(map);
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the search term and filter and only returns to page 1.
                current = 1;
                map.put("current", current);
                mPresenter.qualityTaskDoneQuestionList(map);
            }
        });
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // For example, with 4 pages load-more stays on at current 2 and ends at current 4; 0 pages
        // ends it straight away.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void qualityTaskDoneQuestionList(List<CompletedEntity> list) {
        // Closes the filter popup when results arrive, whatever asked for them.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.dismiss();
        }
        // current holds the page requested last. A page-1 reply replaces the list, showing the
        // empty view when no rows come, and any later page is added after the existing rows.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is alive, so a late request does not open it
        // over a finishing screen.
        if (ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog when the screen is left, including when the details screen
        // opens on top.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Called once loading ends, to stop the pull-to-refresh spinner.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> openActivity, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, openActivity);
        // Extras are copied only when a bundle is given.
        if (null != bundle) {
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
