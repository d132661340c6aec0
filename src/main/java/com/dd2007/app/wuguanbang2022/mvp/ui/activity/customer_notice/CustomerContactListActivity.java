/*
 * Lists customer service contacts in pages of 10, with pull-to-refresh and load-more. The request
 * map holds a nested query map with the page number. Refresh resets the page to 1 and load-more
 * increments it, each before calling the presenter. Results come back through clientPage, which
 * replaces the rows on page 1 and appends them otherwise. They also come through paginationEntity,
 * which ends or completes load-more by comparing the total page count with current. Tapping a
 * child view in a row opens a dialog with that contact's QR code and account number.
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
import com.dd2007.app.wuguanbang2022.di.component.DaggerCustomerContactListActivityComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CustomerContactListActivityContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CustomerContactListActivityEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CustomerContactListActivityPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CustomerContactListActivityAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.AddWXDialog;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Class: CustomerContactListActivity
 * @Package com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice
 * @Description: 联系客服首页
 */
public class CustomerContactListActivity extends BaseActivity<CustomerContactListActivityPresenter> implements CustomerContactListActivityContract.View
        , View.OnClickListener {

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.m_recycler_customer)
    RecyclerView m_recycler_customer;


    private CustomerContactListActivityAdapter adapter;
    /**
     * Request body sent with every clientPage call; its query entry is queryMap.
     */
    private Map<String, Object> map;
    /**
     * Paging parameters: current page and page size.
     */
    private Map<String, Integer> queryMap;
    /**
     * Page number of the latest request, starting at 1. Both result callbacks read it, so it must
     * be set before the request is sent.
     */
    private int current = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection runs before initData so that mPresenter is ready for the first request.
        DaggerCustomerContactListActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_contact_list;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setTopTitle("联系客服");
        m_recycler_customer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerContactListActivityAdapter(this);
        m_recycler_customer.setAdapter(adapter);
        map = BaseMap.getInstance().getBaseMap();
        // serviceObject is fixed at 0 for every request from this page.
        map.put("serviceObject", 0);
        queryMap = new HashMap<>();
        // The first request asks for page 1 with 10 rows.
        queryMap.put("current", current);
        queryMap.put("size", 10);
        map.put("query", queryMap);
        // Loads the first page; its rows arrive in clientPage and its page count in
        // paginationEntity.
        mPresenter.clientPage(map);
        // Layout the adapter shows whenever it holds no rows.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        // 初始化事件
        initListener();
    }

    public void initListener() {
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets to page 1 before the request, so clientPage replaces the rows instead of
                // appending them.
                current = 1;
                queryMap.put("current", current);
                map.put("query", queryMap);
                mPresenter.clientPage(map);
            }
        });
        // Fires when the list in m_recycler_customer scrolls to its end while load-more is still
        // enabled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before asking. For example, after page 2 has loaded,
                // current becomes 3 and that reply is appended.
                current++;
                queryMap.put("current", current);
                map.put("query", queryMap);
                mPresenter.clientPage(map);
            }
        }, m_recycler_customer);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row object is read from the adapter at the tapped position and its QR code
                // and number are passed to the dialog.
                CustomerContactListActivityEntity customerContactListActivityEntity = (CustomerContactListActivityEntity) adapter.getItem(position);
                AddWXDialog.getInstance(CustomerContactListActivity.this, customerContactListActivityEntity.getWechatQrCode(), customerContactListActivityEntity.getWechatNo()).show();
            }
        });
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
        // With 3 pages in total, current 1 or 2 completes load-more so the next scroll asks again,
        // and current 3 ends it. A reply of 0 pages on page 1 also ends it.
        if (paginationEntity.getPages() <= current) {
            //数据全部加载完毕
            adapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void clientPage(List<CustomerContactListActivityEntity> customerContactListActivityEntityList) {
        // Page 1 replaces the adapter data; later pages are appended after the existing rows.
        if (current == 1) {
            adapter.setNewData(customerContactListActivityEntityList);
        } else {
            adapter.addData(customerContactListActivityEntityList);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, since a dialog on a finished
        // window throws.
        if (ActivityUtils.isActivityAlive(this)) LoadingDialog.getInstance(this).show();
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
    @OnClick({R.id.txt_finish, R.id.txt_consent})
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
        // Explicit intent to class c, with the bundle's extras copied only when a bundle is given.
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
