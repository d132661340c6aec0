/*
 * Lists one device's offline records in pages of 10. initData reads deviceNum from the Intent,
 * sets up the list and requests page 1. The presenter replies through offlineRecord, which
 * replaces the rows for page 1 and appends them for later pages. Scrolling to the end increments
 * current and asks for the next page until a short or empty page ends load-more.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerDeviceOfflineRecordComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceOfflineRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceOfflineRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceOfflineRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceOfflineRecordAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.HashMap;
import java.util.List;

/**
 * 说明：离线记录
 */
public class DeviceOfflineRecordActivity extends BaseActivity<DeviceOfflineRecordPresenter> implements DeviceOfflineRecordContract.View {

    @BindView(R.id.rv_device_offline_record)
    RecyclerView rv_device_offline_record;
    /**
     * Set once from the launching Intent and sent with every page request.
     */
    private String deviceNum;
    /**
     * Shared by the request builder and offlineRecord. It decides whether a reply replaces the
     * rows (1) or is appended (higher).
     */
    private int current = 1;//起始页数
    private DeviceOfflineRecordAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity as the view, which supplies the mPresenter used by every request.
        DaggerDeviceOfflineRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_offline_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("离线记录");//标题
        deviceNum = getIntent().getStringExtra("deviceNum");
        rv_device_offline_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceOfflineRecordAdapter(this);
        rv_device_offline_record.setAdapter(adapter);
        initListener();
        // The first request goes out with current at 1, so its reply replaces the adapter data.
        consumptionAnalysisAll();
    }

    /**
     * 充电桩离线
     */
    private void consumptionAnalysisAll() {
        // Parameters are BaseMap's map plus deviceNum, current and size. Size 10 must match the <
        // 10 check in offlineRecord.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("deviceNum", deviceNum);
        baseMap.put("current", current);
        baseMap.put("size", 10);
        mPresenter.offlineRecord(baseMap);
    }

    public void initListener() {
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                current++;
                consumptionAnalysisAll();
            }
        }, rv_device_offline_record);
    }


    @Override
    public void onRefreshing() {
    }

    @Override
    public void showLoading() {
        // The loading dialog is shown only while the activity is alive.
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
        // Dismisses the dialog when leaving the screen so it does not stay over another activity.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        // A null bundle starts clz with no extras.
        Intent intent = new Intent();
        intent.setClass(this, clz);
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

    /**
     * 充电桩离线
     *
     * @param deviceOfflineRecordEntities
     */
    @Override
    public void offlineRecord(List<DeviceOfflineRecordEntity> deviceOfflineRecordEntities) {
        // A null or empty list leaves the data as it is and marks the load-more as ended.
        if (DataTool.isNotEmpty(deviceOfflineRecordEntities)) {
            // Page 1 replaces any rows; later pages are added after the existing ones.
            if (current == 1) {
                adapter.setNewData(deviceOfflineRecordEntities);
            } else {
                adapter.addData(deviceOfflineRecordEntities);
            }
            // 10 rows keep load-more open for current + 1. For example, 3 rows end it and no
            // further request is sent.
            if (deviceOfflineRecordEntities.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            adapter.loadMoreEnd();
        }
    }


}
