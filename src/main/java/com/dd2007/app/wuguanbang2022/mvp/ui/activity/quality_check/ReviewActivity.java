/*
 * Shows a paged, searchable list of items waiting for recheck in the current project, loaded
 * through ReviewPresenter. One query map holds the project, the status, the search text and the
 * page number. Each trigger updates that map and calls istWaitReview on the presenter: first load,
 * restart, pull-to-refresh, search, filter and load-more. The presenter answers through
 * istWaitReview(list), which replaces the list when current is 1 and appends otherwise. It also
 * answers through paginationEntity, which ends or resumes load-more.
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
import com.dd2007.app.wuguanbang2022.di.component.DaggerReviewComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ReviewContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ReviewEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ReviewPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ReviewAdapter;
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
 *     @description: 待复查问题
 * </pre>
 */
public class ReviewActivity extends BaseActivity<ReviewPresenter> implements ReviewContract.View {
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.rv_review_home)
    RecyclerView rv_review_home;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    private ReviewAdapter adapter;
    private SideSlideMenuPop slideMenuPop;
    /**
     * Query parameters reused by every request. Keys stay in the map once put, so a search text or
     * project filter stays in force when the user pages, refreshes or comes back.
     */
    private Map<String, Object> map = BaseMap.getInstance().getBaseMap();
    /**
     * Page number, starting at 1. istWaitReview(list) uses it to choose between replacing and
     * appending, and paginationEntity compares it with the total page count.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_review; //这个view是继承BaseActivity的布局
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //这里进行数据的基本初始化
        setTopTitle("待复查问题");
        setTopBtnRight("筛选");
        rv_review_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReviewAdapter(this);
        rv_review_home.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        // Fixed status filter. It stays in the map for every later page and refresh.
        map.put("rectificationStatus", 2);
        String projectId = AppInfo.getProjectEntity().getProjectId();
        map.put("projectId", projectId);
        // This first request puts no "current" key, so the page sent is whatever the map already
        // holds. The result still replaces the list because the field current is 1.
        mPresenter.istWaitReview(map);
        adapter.openLoadAnimation(2);
        initListener();
    }

    /**
     * 当activity重新进入时刷新列表数据
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Going back to page 1 makes the reload replace the whole list. Any search text and filter
        // already in the map are kept.
        current = 1;
        map.put("current", current);
        mPresenter.istWaitReview(map);
    }


    public void initListener() {
        //加载更多监听事件
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request. The answer is then added to the list,
                // because current is greater than 1.
                current++;
                map.put("current", current);
                mPresenter.istWaitReview(map);
            }
        }, rv_review_home);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取总数据
                ReviewEntity im = (ReviewEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The details screen gets only the item's id, under the key "id".
                bundle.putString("id", im.getId());
                launchActivity(ReviewDetailsActivity.class, bundle);
            }

        });

        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = searchContent.getText().toString().trim();
                // An empty search puts an empty string under this key instead of removing it.
                // Paging restarts at page 1, so the result replaces the list.
                current = 1;
                map.put("current", current);
                map.put("checkUserTaskName", s);
                mPresenter.istWaitReview(map);
                return true;
            }
            return false;
        });
        //点击筛选按钮
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The popup is built on the first tap and kept, so later taps show the same
                // instance with its earlier choices.
                if (DataTool.isNotEmpty(slideMenuPop)) {
                    slideMenuPop.showPopupWindow();
                } else {
                    slideMenuPop = new SideSlideMenuPop(ReviewActivity.this, new String[]{"projectId"}, new String[]{""}, null, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> list, Map<String, String> map1) {
                            // Paging restarts at page 1, so filtered results replace the list.
                            current = 1;
                            map.put("current", current);
                            // Replaces the projectId set in initData. If map1 has no such key, the
                            // map stores null for projectId.
                            map.put("projectId", map1.get("projectId"));
                            mPresenter.istWaitReview(map);
                        }
                    });
                    slideMenuPop.showPopupWindow();

                }
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh keeps the search text and filter already in the map. The spinner is
                // stopped only in onRefreshing.
                current = 1;
                map.put("current", current);
                mPresenter.istWaitReview(map);
            }
        });

    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // Example: with 3 pages, current 3 calls loadMoreEnd and stops further loading, while
        // current 2 calls loadMoreComplete so the next page can load. A result with 0 pages also
        // ends paging at current 1.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void istWaitReview(List<ReviewEntity> list) {
        // Any result closes the filter popup, so choosing a filter closes it once data comes back.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.dismiss();
        }
        // Page 1 replaces the list, so refresh, search and filter results never pile up on old
        // rows.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while this activity is alive.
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
        // Hiding on pause stops the dialog from staying up after this screen leaves the
        // foreground, for example when the details screen opens.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Only stops the pull-to-refresh spinner. It does not change the list.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(Class<?> openActivity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, openActivity);
        // The bundle is optional. Without one, the target activity starts with no extras.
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
