/*
 * Shows a paged list in one of two modes chosen by the type extra. Mode 1 loads one device's
 * charging records for a date; mode 2 loads consumption details for a project and date. initData
 * reads the extras, sends the first request for the chosen mode and sets up the list. The
 * presenter replies through useRecordDetails or consumptionConsumerDetails, which replace or
 * append rows based on current. Scrolling to the end increments current and repeats the active
 * mode's request. Any other type value sets no title and sends no request.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerDeviceDetailsRecordComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsRecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeConsumerDetailsVOSDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsRecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ConsumeRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;

import java.util.HashMap;
import java.util.List;

/**
 * 说明：设备详情【充电 和 消费明细】
 */
public class DeviceDetailsRecordItemActivity extends BaseActivity<DeviceDetailsRecordPresenter> implements DeviceDetailsRecordContract.View {

    @BindView(R.id.txt_device_details_record_title)
    TextView txt_device_details_record_title;
    @BindView(R.id.rv_device_details_record)
    RecyclerView rv_device_details_record;
    /**
     * dateType holds the dateTime extra as received. It is sent unchanged in every request and
     * shown in the mode-2 header; projectId is sent only in mode 2.
     */
    private String dateType, projectId;
    private int current = 1;//起始页数
    private ConsumeRechargeItemAdapter adapter;
    /**
     * Starts empty and is filled only in mode 1; mode 2 requests do not send it.
     */
    private String deviceNum = ""; //设备id
    /**
     * -1 when the extra is missing. Only 1 and 2 lead to any request.
     */
    private int getType = -1;  //1充电记录、2消费明细

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceDetailsRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_details_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getType = getIntent().getIntExtra("type", -1);
        dateType = getIntent().getStringExtra("dateTime");//时间
        projectId = getIntent().getStringExtra("projectId");
        // Mode 1 also shows the device number as a subtitle; mode 2 sets only the title.
        if (getType == 1) {
            setTopTitle("充电记录");//标题
            deviceNum = getIntent().getStringExtra("deviceNum");
            setTopBelowTitle("(" + deviceNum + ")");
            consumptionAnalysisAll();
        } else if (getType == 2) {
            setTopTitle("消费明细");//标题
            consumptionConsumerDetails();

        }
        rv_device_details_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeRechargeItemAdapter(this);
        rv_device_details_record.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        initListener();
    }

    /**
     * 充电桩 使用分析
     */
    private void consumptionAnalysisAll() {
        // Mode-1 request keyed by device and date. Size 10 matches the short-page check in
        // useRecordDetails.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("dateTime", dateType);
        baseMap.put("deviceNum", deviceNum);
        baseMap.put("current", current);
        baseMap.put("size", 10);
        mPresenter.useRecordDetails(baseMap);
    }

    /**
     * 消费明细
     */
    private void consumptionConsumerDetails() {
        // Mode-2 request keyed by projectId instead of deviceNum. It uses the same size 10 that
        // consumptionConsumerDetails checks against.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("dateTime", dateType);
        baseMap.put("projectId", projectId);
        baseMap.put("current", current);
        baseMap.put("size", 10);
        mPresenter.consumptionConsumerDetails(baseMap);
    }

    public void initListener() {
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a full page 1, for example, current becomes 2 and the matching reply is
                // appended. With an unknown type the counter still grows but nothing is sent.
                current++;
                if (getType == 1) {
                    consumptionAnalysisAll();
                } else if (getType == 2) {
                    consumptionConsumerDetails();
                }
            }
        }, rv_device_details_record);
    }

    @Override
    public void onRefreshing() {
    }

    /**
     * 充电桩 充电记录
     *
     * @param deviceDetailsRecordEntity
     */
    @Override
    public void useRecordDetails(DeviceDetailsRecordEntity deviceDetailsRecordEntity) {
        // A null or empty entity changes nothing. Otherwise page 1 replaces the rows and later
        // pages append.
        if (DataTool.isNotEmpty(deviceDetailsRecordEntity)) {
            if (current == 1) {
                adapter.setNewData(deviceDetailsRecordEntity.getRecords());
            } else {
                adapter.addData(deviceDetailsRecordEntity.getRecords());
            }
            // Fewer than 10 rows ends load-more; exactly 10 leaves it open for the next page.
            if (deviceDetailsRecordEntity.getRecords().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            DeviceDetailsRecordEntity.TotalMoneyDTO totalMoney = deviceDetailsRecordEntity.getTotalMoney();
            if (DataTool.isNotEmpty(totalMoney)) {
                // Here the three totals are concatenated as returned, without the default-value
                // helper the month list screen uses.
                txt_device_details_record_title.setText("消费:" + "¥" + totalMoney.getTotalConsumeMoney() +
                        "  电费:" + "¥" + totalMoney.getTotalElectricMoney() + "  利润:" + "¥" + totalMoney.getTotalProfit());
            }
        }
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {
    }

    /**
     * 充电桩 使用分析 充电记录
     *
     * @param deviceDetailsRecordEntity
     */
    @Override
    public void socketUseDetails(DeviceDetailsRecordEntity deviceDetailsRecordEntity) {

    }

    /**
     * 消费明细
     *
     * @param chargeConsumerDetailsVOS
     */
    @Override
    public void consumptionConsumerDetails(List<ChargeConsumerDetailsVOSDTO> chargeConsumerDetailsVOS) {
        // An empty or null list only ends load-more, so the header keeps its layout text when there
        // are no rows at all.
        if (DataTool.isNotEmpty(chargeConsumerDetailsVOS)) {
            // Same replace-or-append rule as mode 1, based on whether current is still 1.
            if (current == 1) {
                adapter.setNewData(chargeConsumerDetailsVOS);
            } else {
                adapter.addData(chargeConsumerDetailsVOS);
            }
            // 10 rows keep load-more open for current + 1. 6 rows end it, so no further request is
            // made.
            if (chargeConsumerDetailsVOS.size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }

            // The header is an HTML string with two font colors, the fixed label and then the
            // date, rendered through Html.fromHtml. It is rewritten on every non-empty page.
            String str1 = "<font color='#333333' size='14'>消费明细</font> " +
                    "<font color='#999999' size='14'>  " + dateType + "</font>";
            txt_device_details_record_title.setText(Html.fromHtml(str1));
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {
        // Opens the shared loading dialog only while the activity is alive.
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
        // Closes any loading dialog when the screen leaves the foreground.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        // Extras are added only when a bundle is given; otherwise clz starts with none.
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

}
