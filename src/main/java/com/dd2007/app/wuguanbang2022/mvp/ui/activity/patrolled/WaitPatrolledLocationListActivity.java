/*
 * Lists the patrol places of one task, lets the user filter them with status tabs, and opens the
 * next step for a tapped place. initData reads the "type" and "data" extras, fills four tab labels
 * whose middle two depend on type, and sets up the place adapter. Each tab tap sets status and
 * asks the presenter for places, and every onResume does the same. The presenter answers through
 * listAppPlaceWait, which replaces the adapter's data. Taps on a place route by type and by fields
 * of the entity to a details, scan or success screen.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerWaitPatrolledLocationListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.WaitPatrolledLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WaitPatrolledListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.WaitPatrolledLocationListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.WaitPatrolledLocationListAdapter;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 待巡逻地点列表
 */
public class WaitPatrolledLocationListActivity extends
        BaseActivity<WaitPatrolledLocationListPresenter> implements WaitPatrolledLocationListContract.View {

    @BindView(R.id.rv_wait_patrolled_location_list)
    RecyclerView rv_wait_patrolled_location_list;
    @BindView(R.id.ttsv_tab_select)
    TopTabSelectView ttsv_tab_select;

    /**
     * Read from the "type" extra with default 0; it picks the tab labels and the tap routing, and
     * is sent to the presenter as a string, so 1 becomes "1".
     */
    private int type;
    /**
     * Status code of the selected tab; empty is both the starting value and what the first tab
     * label maps to.
     */
    private String status = "";
    /**
     * Task passed in through the "data" extra; its getAinId value keys every place query.
     */
    private WaitPatrolledEntity waitPatrolledEntity;

    private WaitPatrolledLocationListAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wait_patrolled_location_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWaitPatrolledLocationListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the front, so the list is fetched again after
        // coming back from the scan or success screen, using the type and status currently held.
        mPresenter.listAppPlaceWait(waitPatrolledEntity.getAinId(), type + "", status);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        this.type = getIntent().getIntExtra("type", 0);
        setTopTitle("\u5730\u70b9\u5217\u8868");

        List<String> list = new ArrayList<>();
        list.add("\u5168\u90e8");
        // With type 1 the second and third labels come from one pair and otherwise from another,
        // which limits the codes the checks below can produce: "2" or "1" for type 1, "5" or "4"
        // for any other type, plus "3" and empty in both cases.
        list.add(type == 1 ? "\u672a\u5f00\u59cb" : "\u5df2\u8fc7\u671f");
        list.add(type == 1 ? "\u8fdb\u884c\u4e2d" : "\u4e34\u65f6\u5173\u95ed");
        list.add("\u5df2\u5b8c\u6210");
        // Inside the lambda below, adapter means this tab adapter, while this.adapter is the place
        // list adapter.
        TopTabSelectAdapter adapter = ttsv_tab_select.getAdapter(4);
        adapter.setNewData(list);
        ttsv_tab_select.setCheckListener((adapter1, view, position) -> {
            String item = ((String) adapter1.getData().get(position));
            // The tapped label goes to the tab adapter through setName, and the tabs are redrawn
            // by the notifyDataSetChanged at the end of this callback.
            adapter.setName(item);
            // 选中的标签对应的状态码
            if ("\u672a\u5f00\u59cb".equals(item)) {
                status = "2";
            } else if ("\u8fdb\u884c\u4e2d".equals(item)) {
                status = "1";
            } else if ("\u5df2\u5b8c\u6210".equals(item)) {
                status = "3";
            } else if ("\u4e34\u65f6\u5173\u95ed".equals(item)) {
                status = "4";
            } else if ("\u5df2\u8fc7\u671f".equals(item)) {
                status = "5";
            } else {
                // The first label matches no branch, so picking it sends an empty status.
                status = "";
            }
            // The place adapter gets the same status code before the query, and the query uses the
            // current type and task.
            this.adapter.setStatus(status);
            mPresenter.listAppPlaceWait(waitPatrolledEntity.getAinId(), type + "", status);
            adapter.notifyDataSetChanged();
        });

        // Assigned after the tab listener is registered; this works because the listener reads it
        // only when a tab is tapped later.
        waitPatrolledEntity = (WaitPatrolledEntity) getIntent().getSerializableExtra("data");

        rv_wait_patrolled_location_list.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new WaitPatrolledLocationListAdapter(this);
        rv_wait_patrolled_location_list.setAdapter(this.adapter);
        this.adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        this.adapter.openLoadAnimation();

        initListener();
    }

    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WaitPatrolledListEntity entity = ((WaitPatrolledListEntity) adapter.getData().get(position));
                Bundle bundle = new Bundle();
                // For type 1, an entity whose getShowBtn is false opens details, one with sub-task
                // status 1 opens the scanner with its placeId, and any other opens the success
                // screen; type 2 always opens the success screen, and any other type does nothing.
                if (type == 1) {/**点击地点跳转到巡逻情况*/
                    if (!entity.getShowBtn()) {
                        bundle.putSerializable("entity", entity);
                        launchActivity(WaitPatrolledDetailsActivity.class, bundle);
                    } else if (entity.getSubTaskStatus() == 1) {
                        bundle.putString("placeId", entity.getPlaceId());
                        bundle.putSerializable("entity", entity);
                        launchActivity(ScanActivity.class, bundle);
                    } else {
                        bundle.putSerializable("entity", entity);
                        launchActivity(PatrolledSuccessActivity.class, bundle);
                    }
                } else if (type == 2) {/**点击地点跳转到巡逻情况*/
                    bundle.putSerializable("entity", entity);
                    launchActivity(PatrolledSuccessActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onRefreshing() {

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
        // Dismisses the loading dialog when another screen, such as the scanner, is opened on top.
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
        if (bundle != null) intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /*************************
     * 点位列表
     **********************/
    @Override
    public void listAppPlaceWait(List<WaitPatrolledListEntity> list) {
        // Called by the presenter with query results; setNewData replaces rather than appends, so
        // each tab change or resume shows only the latest result.
        adapter.setNewData(list);
    }
}
