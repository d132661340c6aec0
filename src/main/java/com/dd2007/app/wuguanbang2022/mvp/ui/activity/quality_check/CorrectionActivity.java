/*
 * Lists questions still waiting for rectification, page by page, and opens
 * CorrectionDetailsActivity for a tapped row. All queries share one map holding the status, the
 * project, the page and, once used, the search term. The first load, onRestart, load-more, search,
 * the 筛选 filter popup and pull-to-refresh each update that map and call listWaitRectification.
 * Every path except load-more resets the page to 1 first. Replies come back through
 * listWaitRectification, which replaces or appends rows and closes the filter popup, and through
 * paginationEntity, which turns load-more on or off.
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
import com.dd2007.app.wuguanbang2022.di.component.DaggerCorrectionComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CorrectionContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CorrectionEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CorrectionPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CorrectionAdapter;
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
 *     @description: 待整改问题
 * </pre>
 */
public class CorrectionActivity extends BaseActivity<CorrectionPresenter> implements CorrectionContract.View {
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.rv_correction_home)
    RecyclerView rv_correction_home;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    private CorrectionAdapter adapter;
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
        // Injects mPresenter, which every query in this activity goes through.
        DaggerCorrectionComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_correction;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("待整改问题");
        setTopBtnRight("筛选");
        rv_correction_home.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CorrectionAdapter(this);
        rv_correction_home.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        // 1 待整改, as the review list asks for 2 待复查.
        map.put("rectificationStatus", 1);
        // Starts filtered to the current project; the filter popup can replace it later.
        map.put("projectId", AppInfo.getProjectEntity().getProjectId());
        map.put("current", current);
        mPresenter.listWaitRectification(map);
        adapter.openLoadAnimation(2);
        initListener();
    }

    /**
     * 从整改详情返回时刷新列表, so a question handled there no longer shows.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Keeps the search term and project filter; only the page goes back to 1, so the reply
        // replaces the list.
        current = 1;
        map.put("current", current);
        mPresenter.listWaitRectification(map);
    }

    public void initListener() {
        //加载更多监听事件
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Increments before the request, so the reply sees current above 1 and is
                // appended.
                current++;
                map.put("current", current);
                mPresenter.listWaitRectification(map);
            }
        }, rv_correction_home);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The details screen gets only the row's id, under the key "id".
                CorrectionEntity entity = (CorrectionEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                launchActivity(CorrectionDetailsActivity.class, bundle);
            }
        });

        // Only the keyboard's search action runs a query; other actions return false. A new term
        // overwrites the previous one in the map.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                map.put("checkUserTaskName", searchContent.getText().toString().trim());
                current = 1;
                map.put("current", current);
                mPresenter.listWaitRectification(map);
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
                    // Its only filter key is projectId. On a choice, the callback writes the value
                    // into the shared map, keeping the status and search term, and reloads from
                    // page 1.
                    slideMenuPop = new SideSlideMenuPop(CorrectionActivity.this, new String[]{"projectId"}, new String[]{""}, null, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> list, Map<String, String> map1) {
                            map.put("projectId", map1.get("projectId"));
                            current = 1;
                            map.put("current", current);
                            mPresenter.listWaitRectification(map);
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the status, project and search term and goes back to page
                // 1.
                current = 1;
                map.put("current", current);
                mPresenter.listWaitRectification(map);
            }
        });
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // For example, with 2 pages load-more stays on after page 1 and ends once current reaches
        // 2; 0 pages ends it at once.
        if (paginationEntity.getPages() <= current) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void listWaitRectification(List<CorrectionEntity> list) {
        // Closes the filter popup when results arrive, whatever asked for them.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.dismiss();
        }
        // current is the page requested last. Page 1 replaces the rows, so an empty answer shows
        // the empty view, and later pages are added after the existing rows.
        if (current == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void showLoading() {
        // Skips the dialog once the activity is finishing or gone.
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
        // This also runs when the details screen opens on top, before onRestart reloads the list
        // on return.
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
