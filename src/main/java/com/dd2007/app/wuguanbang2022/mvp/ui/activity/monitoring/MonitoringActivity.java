/*
 * Shows a paged list of monitoring entries for a project and opens a chosen entry's stream in
 * ProVideoActivity. Requests go through the injected MonitoringPresenter with a page number and a
 * project id. Results come back through the MonitoringContract.View callbacks: appQueryPage fills
 * or extends the adapter, and paginationEntity decides whether load-more may go on. The fields
 * current and queryProjectId are shared by every listener. Pull-to-refresh and the filter pop
 * reset current to 1, while load-more increments it. An item tap asks the presenter for a stream
 * address, which returns through getBroadcastUrl and launches the player.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
import com.dd2007.app.wuguanbang2022.di.component.DaggerMonitoringComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.MonitoringContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MonitoringEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.MonitoringPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.MonitoringAdapter;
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
 * 云监控
 */
public class MonitoringActivity extends BaseActivity<MonitoringPresenter> implements MonitoringContract.View {
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MonitoringAdapter adapter;
    /**
     * Page number of the last request; appQueryPage replaces the list when it is 1 and appends for
     * any other value.
     */
    private int current = 1;
    /**
     * Project of the most recent page-1 request, reused by load-more.
     */
    private String queryProjectId;
    /**
     * Built on the first tap of the right title button and reused afterwards, so one menu listener
     * serves the whole activity.
     */
    private SideSlideMenuPop slideMenuPop;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection has to happen before initData, because initData calls mPresenter straight
        // away.
        DaggerMonitoringComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monitoring;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("云监控");
        setTopBtnRight("筛选");
        String projectId= AppInfo.getProjectEntity().getProjectId();
        queryProjectId=projectId;
        // current already starts at 1, so this first result replaces the list rather than being
        // appended.
        mPresenter.appQueryPage(1,projectId);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MonitoringAdapter(this);
        recyclerView.setAdapter(adapter);
        // The empty view appears whenever the list holds no items, including after a page-1 result
        // with no entries.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_group,null));
        initListener();
    }

    public void initListener(){
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh drops any filter: it returns to page 1 and reads the project from
                // AppInfo again.
                current=1;
                queryProjectId=AppInfo.getProjectEntity().getProjectId();
                mPresenter.appQueryPage(current,queryProjectId);
            }
        });

        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if(DataTool.isNotEmpty(slideMenuPop)){
                    slideMenuPop.showPopupWindow();
                }else {
                    // One field key, "projectId", with an empty starting value; the chosen value
                    // comes back in the map under that same key.
                    slideMenuPop = new SideSlideMenuPop(MonitoringActivity.this, new String[]{"projectId"}, new String[]{""}, null, new SideSlideMenuPop.onMenuClick() {
                        @Override
                        public void onMenuClick(List<SideSlideMenuEntity> entitys, Map<String, String> map) {
                            current=1;
                            // The filtered project is kept for later load-more requests. A later
                            // refresh goes back to the project from AppInfo.
                            queryProjectId=map.get("projectId");
                            mPresenter.appQueryPage(current,queryProjectId);
                        }
                    });
                    slideMenuPop.showPopupWindow();
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. For example, with pages 1 and 2 shown,
                // current becomes 3, and the project is whichever one the last page-1 request
                // used.
                current++;
                mPresenter.appQueryPage(current,queryProjectId);
            }
        },recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast relies on the list adapter holding only MonitoringEntity items.
                MonitoringEntity getItem = (MonitoringEntity) adapter.getData().get(position);
                mPresenter.getBroadcastUrl(getItem.getId());
            }
        });
    }

    @Override
    public void onRefreshing() {
        // Only the pull-to-refresh spinner stops here; the load-more footer is handled in
        // paginationEntity.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void paginationEntity(PaginationEntity entity) {
        if(DataTool.isNotEmpty(entity)){
            // The total page count is compared with the page just requested. With 3 pages and
            // current 3, load-more ends for good. With current 2, this round completes and the
            // next scroll requests page 3.
            if(entity.getPages()<=current){
                adapter.loadMoreEnd();
            }else {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void appQueryPage(List<MonitoringEntity> entitys) {
        // Every result, whether from refresh, filter or load-more, closes the filter pop once it
        // has been built.
        if(DataTool.isNotEmpty(slideMenuPop)){
            slideMenuPop.dismiss();
        }
        if(current==1){
            adapter.setNewData(entitys);
        }else {
            adapter.addData(entitys);
        }
    }

    @Override
    public void getBroadcastUrl(String url) {
        Bundle bundle=new Bundle();
        // This key must match the extra that ProVideoActivity.initData reads.
        bundle.putString("videoPath",url);
        launchActivity(ProVideoActivity.class,bundle);
    }

    @Override
    public void showLoading() {
        // Showing a dialog on a finishing or destroyed activity would fail, so the dialog is
        // skipped then.
        if(ActivityUtils.isActivityAlive(this))
            LoadingDialog.getInstance(this).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> activityClass, Bundle bundle) {
        Intent intent=new Intent();
        intent.setClass(this,activityClass);
        // Extras are attached only when a bundle is given; a null bundle starts the activity with
        // none.
        if(bundle!=null){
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
