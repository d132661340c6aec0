/*
 * Lists recharge details page by page for the project and date passed in the intent extras
 * "projectId" and "dateTime". initData fills the request map with those extras, page 1 and a page
 * size of 10, then asks the presenter for the list. The presenter answers through rechargeUserList
 * with the rows and through paginationEntity with the page count. The load-more listener advances
 * the page before each further request, so page 1 replaces the list and later pages are appended.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAnalysisRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AnalysisRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;

public class AnalysisRechargeItemActivity extends BaseActivity<AnalysisRechargePresenter> implements AnalysisRechargeContract.View {


    @BindView(R.id.rv_business_analysis)
    RecyclerView rv_business_analysis;

    private AnalysisRechargeItemAdapter adapter;

    /**
     * Request parameters, starting from BaseMap and extended with the query keys in initData. The
     * same map is sent again on every page request, with only "current" changed.
     */
    private HashMap<String,Object> objectHashMap=BaseMap.getInstance().getBaseMap();

    /**
     * One-based page number. rechargeUserList uses it alone to choose between replacing and
     * appending rows.
     */
    private int current=1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAnalysisRechargeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_business_analysis;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("充值明细");
        String projectId = getIntent().getStringExtra("projectId");
        String dateTime = getIntent().getStringExtra("dateTime");
        objectHashMap.put("dateTime",dateTime);
        objectHashMap.put("projectId",projectId);
        objectHashMap.put("current",current);
        objectHashMap.put("size",10);
        mPresenter.rechargeUserList(objectHashMap);
        rv_business_analysis.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AnalysisRechargeItemAdapter(this, 3);
        rv_business_analysis.setAdapter(adapter);
        // With no rows, the list shows this placeholder layout instead of a blank area.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        initListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /*
     * @describe 加载更多监听
     */
    public void initListener() {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request and written into the map, so the
                // response counts as a later page and is appended. After page 1, the first scroll
                // to the end requests current = 2.
                AnalysisRechargeItemActivity.this.objectHashMap.put("current",++current);
                mPresenter.rechargeUserList(objectHashMap);
            }
        }, rv_business_analysis);
    }

    @Override
    public void showLoading() {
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
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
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

    @Override
    public void onRefreshing() {

    }

    @Override
    public void rechargeAnalysisAll(AnalysisRechargeEntity entity) {

    }


    @Override
    public void rechargeUserList(List<ChargeUserRechargeVODTO> list) {
        // current has already been raised by the load-more listener when later pages arrive, so 1
        // means the first load.
        if (current==1){
            adapter.setNewData(list);
        }else{
            adapter.addData(list);
        }
    }

    @Override
    public void paginationEntity(PaginationEntity entity) {
        // With pages = 3, a response for current = 3 ends load-more, while current = 2 only
        // completes this load and allows another request. A page count of 0 also ends it.
        if(entity.getPages()<=current){
            adapter.loadMoreEnd();
        }else{
            adapter.loadMoreComplete();
        }
    }
}
