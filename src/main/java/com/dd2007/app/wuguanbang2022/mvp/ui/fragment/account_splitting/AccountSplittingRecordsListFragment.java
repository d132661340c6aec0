/*
 * Shows a paged list of withdrawal records for the current tenant, filtered by the label passed to
 * newInstance. "全部记录" sends an empty status, "已到账" sends "1" and "未到账" sends "0". getBundle stores
 * the label in getText. initData, pull-to-refresh and load-more each map the label to a status and
 * request a page through the presenter. The reply returns in queryTxRecordsList2, which replaces
 * the list on page 1 and appends on later pages. pageCount is the shared page cursor: refresh
 * resets it to 1 and load-more increments it before each request.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.account_splitting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerRecordsListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.RecordsListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordsListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordsListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.RecordsListAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

/**
 * ================================================
 * 记录列表
 * <p>
 * ================================================
 */
public class AccountSplittingRecordsListFragment extends BaseFragment<RecordsListPresenter> implements RecordsListContract.View {

    @BindView(R.id.rv_account_splitting_records_lis)
    RecyclerView rv_account_splitting_records_lis;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    private RecordsListAdapter adapter;
    /**
     * Starts at 1 and is 1-based. queryTxRecordsList2 reads it to choose between replacing and
     * appending, and compares it with the server's page count.
     */
    private int pageCount = 1;
    /**
     * Holds the tab label read from the "type" argument. Every request switch tests it against the
     * three labels.
     */
    private String getText;

    /**
     * Caches the root view, so initView inflates only once per instance and returns the same view
     * on later calls.
     */
    public View view;

    /**
     * The type must be one of the three labels tested in the switches; any other label sends no
     * request.
     */
    public static AccountSplittingRecordsListFragment newInstance(String type) {
        AccountSplittingRecordsListFragment fragment = new AccountSplittingRecordsListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerRecordsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only when no view is cached yet.
        if (DataTool.isEmpty(view)) {
            view = inflater.inflate(R.layout.fragment_account_splitting_records_list, container, false);
        }
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Example: with "已到账" and pageCount 1, the call sends the tenant id, status "1" and page
        // 1. A label not listed here sends nothing.
        switch (getText) {
            case "全部记录":
                mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"",pageCount);
                break;
            case "已到账":
                mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"1",pageCount);
                break;
            case "未到账":
                mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"0",pageCount);
                break;
        }

        rv_account_splitting_records_lis.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RecordsListAdapter(getContext());
        rv_account_splitting_records_lis.setAdapter(adapter);

        //空数据
        View empty_data = LayoutInflater.from(getContext()).inflate(R.layout.empty_data_patrolled, null);
        // The empty view's text is replaced with a message saying there are no withdrawal records.
        adapter.setEmptyView(empty_data);
        TextView txt_name = empty_data.findViewById(R.id.txt_name);
        txt_name.setText("暂无提现记录");

        initListener();
    }

    private void initListener() {
        //点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the tapped record's show flag and redraws only that row. Because the state
                // is stored in the entity, it persists when the row is rebound.
                RecordsListEntity.DataDTO com = (RecordsListEntity.DataDTO) adapter.getData().get(position);
                com.setShow(!com.isShow());
                adapter.notifyItemChanged(position);
            }
        });

        //下拉刷新
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that the reply replaces the list instead of being
                // appended.
                pageCount = 1;
                switch (getText) {
                    case "全部记录":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"",pageCount);
                        break;
                    case "已到账":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"1",pageCount);
                        break;
                    case "未到账":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"0",pageCount);
                        break;
                }
            }
        });

        // ++pageCount runs before the call. After page 1 is shown, the first load-more requests
        // page 2, and pageCount stays 2 while that reply is handled.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                switch (getText) {
                    case "全部记录":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"",++pageCount);
                        break;
                    case "已到账":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"1",++pageCount);
                        break;
                    case "未到账":
                        mPresenter.queryTxRecordsList2(AppInfo.getUserEntity().getTenantId(),"0",++pageCount);
                        break;
                }
            }
        }, rv_account_splitting_records_lis);
    }

    @Override
    public void getBundle(Bundle bundle) {
        // The passed bundle is ignored; the label comes from the arguments set in newInstance.
        getText = getArguments().getString("type");
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Only stops the pull-to-refresh spinner.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void queryTxRecordsList2(RecordsListEntity queryTxRecordsList) {
        // A null response changes nothing, including the load-more state.
        if (DataTool.isNotEmpty(queryTxRecordsList)) {
            if (DataTool.isNotEmpty(queryTxRecordsList.getData())) {
                if (pageCount == 1) {
                    adapter.setNewData(queryTxRecordsList.getData());
                } else {
                    adapter.addData(queryTxRecordsList.getData());
                }
            } else {
                // An empty page clears the list and shows the empty view, whatever the page
                // number.
                adapter.setNewData(null);
            }
            // Compares the server's total page count with the current page. Example: on page 2
            // with 3 pages, loading stays enabled; with 2 pages, loadMoreEnd stops further
            // requests.
            if (queryTxRecordsList.getParms().getPageCount() > pageCount) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }
    }
}
