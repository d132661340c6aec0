/*
 * Lists past service records in pages of 10, with pull-to-refresh and load-more. One flat request
 * map carries fixed type and condition values plus the page number. Refresh resets the page to 1
 * and load-more increments it before each presenter call. The presenter answers through history,
 * which replaces the rows on page 1 and appends them later. It also answers through
 * paginationEntity, which stops load-more once current reaches the total page count.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerNoticeListActivityComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerNoticeListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerNoticeListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerNoticeListActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CustomerNoticeListActivityAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * @Class: CustomerNoticeListActivity
 * @Package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice
 * @Description: 历史服务首页
 */
public class CustomerNoticeListActivity extends BaseActivity<CustomerNoticeListActivityPresenter> implements CustomerNoticeListActivityContract.View
, View.OnClickListener{

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.m_recycler_customer)
    RecyclerView m_recycler_customer;

    private CustomerNoticeListActivityAdapter adapter;
    /**
     * Request body reused for every history call; only current changes between requests.
     */
    private Map<String, Object> map;
    /**
     * Page number of the latest request, starting at 1. It must be updated before the request,
     * because both callbacks compare against it.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection gives this activity its presenter before initData sends the first request.
        DaggerCustomerNoticeListActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_notice_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("历史服务");
        m_recycler_customer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerNoticeListActivityAdapter(this,this);
        m_recycler_customer.setAdapter(adapter);
        map = BaseMap.getInstance().getBaseMap();
        // type 2 and condition 1 are fixed for every request from this page.
        map.put("type",2);
        map.put("condition", 1);
        // Paging keys sit at the top level of the map here, not in a nested query map.
        map.put("current", current);
        map.put("size", 10);
        // Sends the page 1 request; rows come back through history.
        mPresenter.history(map);
        // Layout the adapter shows when it holds no rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));

        // 初始化事件
        initListener();
    }

    public void initListener() {
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting current before the call makes history replace the rows with the fresh
                // page 1.
                current = 1;
                map.put("current", current);
                mPresenter.history(map);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, with pages 1 and 2 shown, current becomes 3 and the reply is
                // appended.
                current++;
                map.put("current", current);
                mPresenter.history(map);
            }
        }, m_recycler_customer);
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // With 4 pages in total, current 1 to 3 completes load-more and current 4 ends it. A reply
        // of 0 pages on page 1 ends it at once.
        if (paginationEntity.getPages() <= current) {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void history(List<CustomerNoticeListActivityEntity> customerNoticeListActivityEntityList) {
        // Page 1 replaces the list; later pages are appended.
        if (current == 1) {
            adapter.setNewData(customerNoticeListActivityEntityList);
        } else {
            adapter.addData(customerNoticeListActivityEntityList);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, since showing it on a finished
        // window throws.
        if(ActivityUtils.isActivityAlive(this))LoadingDialog.getInstance(this).show();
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
        // Stops the pull-to-refresh spinner once the presenter reports that the request is done.
        smartRefresh.setRefreshing(false);
    }

    @Override
    @OnClick({R.id.txt_finish,R.id.txt_consent})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_finish:
                break;
            case R.id.txt_consent:
                break;
        }
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        Intent intent = new Intent();
        // Explicit intent to class c; extras are copied only when a bundle is given.
        intent.setClass(this, c);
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
