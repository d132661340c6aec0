/*
 * Shows the cleaning places of one task, filtered by a status tab, and opens the details or the
 * result screen for a tapped place. initData reads the task type and the task entity from the
 * intent, builds four tabs whose middle labels depend on the type, and sets up the list adapter.
 * onResume and every tab tap then ask the presenter for the list, passing the task id, the type
 * and the current status. The presenter answers through listAppCleanWait, which replaces the
 * adapter's data. A loading dialog is shown on request and dismissed whenever the screen pauses.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning;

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
import com.dd2007.app.wuguanbang2022.di.component.DaggerCleaningLocationListComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.CleaningLocationListContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.CleaningLocationListEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.CleaningLocationListPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.CleaningLocationListAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.TopTabSelectAdapter;
import com.dd2007.app.wuguanbang2022.view.TopTabSelectView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁区域列表
 */
public class CleaningLocationListActivity extends
        BaseActivity<CleaningLocationListPresenter> implements CleaningLocationListContract.View {

    @BindView(R.id.rv_cleaning_location_list)
    RecyclerView rv_cleaning_location_list;
    @BindView(R.id.ttsv_tab_select)
    TopTabSelectView ttsv_tab_select;

    // 1-待保洁，2-已保洁
    private int type;
    /**
     * An empty status means no status filter, which is the "all" tab.
     */
    private String status = "";
    /**
     * The task passed in under "data"; its id is sent with every list request.
     */
    private CleaningEntity cleaningEntity;

    /**
     * Created in initData; each tab change also hands it the current status.
     */
    private CleaningLocationListAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cleaning_location_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which onResume and the tab listener both use.
        DaggerCleaningLocationListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a place submitted in the details screen shows its new state.
        mPresenter.listAppCleanWait(cleaningEntity.getId(), type + "", status);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; the tabs then take the finished-task labels, and
        // item taps open nothing, since only 1 and 2 are handled.
        this.type = getIntent().getIntExtra("type", 0);
        setTopTitle("区域列表");

        List<String> list = new ArrayList<>();
        list.add("全部");
        // Pending tasks offer not-started/in-progress tabs, finished ones expired/closed.
        list.add(type == 1 ? "未开始" : "已过期");
        list.add(type == 1 ? "进行中" : "临时关闭");
        list.add("已完成");
        TopTabSelectAdapter tabAdapter = ttsv_tab_select.getAdapter(4);
        tabAdapter.setNewData(list);
        // On a tab tap the label is marked selected, mapped to a status code, handed to the list
        // adapter and used to reload. Example: with type 1, tapping the second tab "未开始" sets
        // status "2" and requests that list; "全部" falls through to the else branch and sends an
        // empty status.
        ttsv_tab_select.setCheckListener((adapter1, view, position) -> {
            String item = ((String) adapter1.getData().get(position));
            tabAdapter.setName(item);
            // 选中的标签对应的状态码
            if ("未开始".equals(item)) {
                status = "2";
            } else if ("进行中".equals(item)) {
                status = "1";
            } else if ("已完成".equals(item)) {
                status = "3";
            } else if ("临时关闭".equals(item)) {
                status = "4";
            } else if ("已过期".equals(item)) {
                status = "5";
            } else {
                status = "";
            }
            adapter.setStatus(status);
            mPresenter.listAppCleanWait(cleaningEntity.getId(), type + "", status);
            // Redraws the tabs after setName changed the selected label.
            tabAdapter.notifyDataSetChanged();
        });

        // Must be set before onResume, which reads its id.
        cleaningEntity = (CleaningEntity) getIntent().getSerializableExtra("data");

        rv_cleaning_location_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CleaningLocationListAdapter(this);
        rv_cleaning_location_list.setAdapter(adapter);
        // Shown by the adapter whenever the returned list is empty, for instance when a tab filter
        // matches nothing.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        adapter.openLoadAnimation();

        initListener();
    }

    /**
     * Called from initData once the adapter exists, since it uses adapter at once.
     */
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Pending tasks open the details (where the place is done) for a place without the
                // button or one in progress, and the result screen otherwise; finished tasks always
                // open the result screen.
                CleaningLocationListEntity entity = ((CleaningLocationListEntity) adapter.getData().get(position));
                Bundle bundle = new Bundle();
                bundle.putSerializable("entity", entity);
                if (type == 1) {
                    // Boolean.TRUE.equals also treats a null showBtn as false. Example: showBtn
                    // null opens details; showBtn true with subTaskStatus 1 opens details; showBtn
                    // true with subTaskStatus 2 opens the result screen.
                    if (!Boolean.TRUE.equals(entity.getShowBtn()) || entity.getSubTaskStatus() == 1) {
                        launchActivity(CleaningDetailsActivity.class, bundle);
                    } else {
                        launchActivity(CleaningSuccessActivity.class, bundle);
                    }
                } else if (type == 2) {
                    launchActivity(CleaningSuccessActivity.class, bundle);
                }
            }
        });
    }

    /*************************
     * 区域列表
     **********************/
    @Override
    public void listAppCleanWait(List<CleaningLocationListEntity> cleaningLocationListEntities) {
        // Each response replaces the whole list, so switching tabs never mixes old and new items.
        adapter.setNewData(cleaningLocationListEntities);
    }

    /**
     * No pull-to-refresh on this screen; reloads happen in onResume and on tab taps.
     */
    @Override
    public void onRefreshing() {

    }

    @Override
    public void showLoading() {
        // Shows the shared dialog only while this activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        // Static call, so it needs no reference to the activity that showed the dialog.
        LoadingDialog.dialogDismiss();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from staying up when the details or result screen
        // is opened.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, @Nullable Bundle bundle) {
        // Extras, when given, are copied into the intent; the item click passes the place under
        // "entity".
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
}
