/*
 * Shows a paged list of transaction records for the current tenant, filtered by trade type, house
 * and time range taken from the launching Intent. initData reads the filters, sets up the adapter
 * and listeners, then asks the presenter for page 1. Pull-to-refresh resets to page 1, and
 * reaching the bottom of the NestedScrollView asks for the next page unless isEnd is set. The
 * presenter answers through findWithdrawalAmount, which uses pageIndex and the returned page count
 * to decide whether to replace or append rows and whether paging has ended. pageIndex and isEnd
 * are the state shared between the scroll listeners and that callback.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountSplittingHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FzTransactionRecordsAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.List;

public class FzTransactionRecordsActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View {
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.rv_account_splitting_record)
    RecyclerView rv_account_splitting_record;
    @BindView(R.id.iv_goto_top)
    ImageView iv_goto_top;

    /**
     * Page currently requested; it starts at 1, is reset to 1 by a refresh, and is compared with
     * the server's page count in findWithdrawalAmount.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Replaced in initData by the logged-in user's tenant id, which is sent with every list
     * request.
     */
    private String signId = "";
    private String houseId = "";
    /**
     * These defaults are overwritten in initData by Intent extras, and getStringExtra returns null
     * for any extra the caller did not put.
     */
    private String tradeType = "0";
    private String startTime = "";
    private String endTime = "";
    /**
     * Set once the last page has arrived; it stops bottom-of-scroll loads until a refresh clears
     * it.
     */
    private boolean isEnd = false;
    private FzTransactionRecordsAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAccountSplittingHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fz_transaction_records;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("交易记录");

        signId = AppInfo.getUserEntity().getTenantId();
        tradeType = getIntent().getStringExtra("tradeType");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        houseId = getIntent().getStringExtra("houseId");

        rv_account_splitting_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FzTransactionRecordsAdapter(this);
        rv_account_splitting_record.setAdapter(adapter);
        // The adapter shows this view whenever its data is empty, including after setNewData(null)
        // below.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null);
        adapter.setEmptyView(emptyView);

        initListener();
        //获取交易记录列表
        mPresenter.findWithdrawalAmount2(pageIndex, pageSize, houseId, tradeType, startTime, endTime, signId, "");
    }

    //刷新加载监听
    public void initListener() {
        //刷新
        smartRefresh.setOnRefreshListener(() -> {
            // A refresh restarts paging: clearing isEnd lets bottom loads run again, and pageIndex
            // 1 makes the callback replace the list rather than append.
            isEnd = false;
            pageIndex = 1;
            mPresenter.findWithdrawalAmount2(pageIndex, pageSize, houseId, tradeType, startTime, endTime, signId, "");
        });
        // 滑动recyclerview，控制下拉刷新是否允许
        rv_account_splitting_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Top edge of the first visible row, or 0 when there are no rows, so an empty list
                // still allows refresh.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                // Refresh is allowed only when the list is at its very top: it cannot scroll
                // further up and its first row is not partly above the edge.
                smartRefresh.setEnabled(topRowVerticalPosition >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }
        });
        // Scrolls the outer NestedScrollView back to its top, the same container whose scroll
        // position drives paging below.
        iv_goto_top.setOnClickListener(view -> nsv.scrollTo(0, 0));
        //滑动上拉加载
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; for example, 2400px of content in a 1600px view reaches it at scrollY
                // 800. The test is exact equality, so only that offset triggers a load.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //已经拉到最底部
                    if (!isEnd) {
                        // pageIndex is advanced before the request so the callback sees the page
                        // it is answering, for example 2 on the first load-more.
                        pageIndex++;
                        //上拉加载
                        mPresenter.findWithdrawalAmount2(pageIndex, pageSize, houseId, tradeType, startTime, endTime, signId, "");
                    }
                }
            }
        });
    }

    //交易记录列表
    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity entity) {
        // Stops the refresh spinner whether or not any data came back.
        smartRefresh.setRefreshing(false);
        if (DataTool.isNotEmpty(entity)) {
            if (DataTool.isNotEmpty(entity.getParms())) {
                // With a page count of 3, pages 1 and 2 keep paging open; page 3 sets isEnd so the
                // scroll listener stops requesting.
                if (entity.getParms().getPageCount() > pageIndex) {
                    adapter.loadMoreComplete();
                } else {
                    isEnd = true;
                    adapter.loadMoreEnd();
                }
            }
            if (DataTool.isNotEmpty(entity.getData())) {
                // Page 1, from the first load or a refresh, replaces the list; later pages append
                // to it.
                if (pageIndex == 1) {
                    adapter.setNewData(entity.getData());
                } else {
                    adapter.addData(entity.getData());
                }
            } else {
                // An empty or missing data list clears the adapter, which brings up the empty
                // view.
                adapter.setNewData(null);
            }
        } else {
            adapter.setNewData(null);
        }
    }

    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> data) {

    }

    @Override
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity entity) {

    }

    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity entity) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides any loading indicator whenever the screen is paused.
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
        // A null bundle starts cls with no extras.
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
