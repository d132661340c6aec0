/*
 * Shows one device's charging records for a chosen month as a paged list with a totals header.
 * initData reads the device number from the Intent, defaults the month to now, sets up the list
 * and requests page 1. The presenter answers through socketUseDetails, which replaces or appends
 * rows depending on the shared page counter current. Scrolling to the end increments current and
 * asks for the next page. Picking a month on the top-right button resets current to 1 and reloads.
 * Tapping a row opens DeviceDetailsRecordItemActivity in type 1 for that row's creation time.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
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
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceDetailsRecordAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 说明：设备详情
 */
public class DeviceDetailsRecordActivity extends BaseActivity<DeviceDetailsRecordPresenter> implements DeviceDetailsRecordContract.View {

    @BindView(R.id.txt_device_details_record_title)
    TextView txt_device_details_record_title;
    @BindView(R.id.rv_device_details_record)
    RecyclerView rv_device_details_record;
    /**
     * Month sent as dateTime and shown on the top-right button. It starts as the current time in
     * TimeUtil's year-month format and is replaced only by the picker.
     */
    private String dateType;
    private String deviceNum;//设备id
    /**
     * 1-based page number shared by the request builder and socketUseDetails. The reply handler
     * uses current == 1 to choose between replacing and appending rows, so any fresh query must
     * set it back to 1 first.
     */
    private int current = 1;//起始页数
    private DeviceDetailsRecordAdapter adapter;

    /**
     * Builds the Dagger component with this activity as the view and injects it, which supplies
     * the mPresenter that every request method calls.
     */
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
        setTopTitle("充电明细");//标题
        dateType = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymm());//时间
        setTopBtnRight(dateType);
        // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are set
        // to the drawable's minimum size before the selector icon is placed to the right of the
        // month text.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_project_select);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        getBtnRight().setCompoundDrawables(null, null, drawable, null);

        // The device number comes only from the launching Intent. String concatenation turns a
        // missing extra into the text "null" in the subtitle.
        deviceNum = getIntent().getStringExtra("deviceNum");
        setTopBelowTitle("(" + deviceNum + ")");
        rv_device_details_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DeviceDetailsRecordAdapter(this);
        rv_device_details_record.setAdapter(adapter);
        // The adapter shows this view whenever it holds no rows, for example when page 1 comes
        // back with an empty records list.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null));
        initListener();
        // The first request goes out with current still 1, so its reply replaces rather than
        // appends.
        consumptionAnalysisAll();
    }

    /**
     * 充电桩 使用分析
     */
    private void consumptionAnalysisAll() {
        // Request parameters are the map from BaseMap plus dateTime, deviceNum, current and size.
        // Size 10 must stay equal to the < 10 check in socketUseDetails, which treats a shorter
        // page as the last one.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("dateTime", dateType);
        baseMap.put("deviceNum", deviceNum);
        baseMap.put("current", current);
        baseMap.put("size", 10);
        mPresenter.socketUseDetails(baseMap);
    }

    public void initListener() {
        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                current++;
                consumptionAnalysisAll();
            }
        }, rv_device_details_record);
        //日期
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The callback formats the chosen date with the same year-month format used in
                // initData, so the button text and the request value always share one format.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(DeviceDetailsRecordActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dateType = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymm());
                        setTopBtnRight(dateType);
                        // Paging restarts so that the reply for the new month replaces the old
                        // month's rows instead of being added after them.
                        current = 1;
                        consumptionAnalysisAll();
                    }
                });
                // Only the year and month columns are shown. The label call still passes six
                // labels, one for each possible column.
                timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false})//分别对应：年-月-日-时-分-秒
                        .setLabel("年", "月", "日", "时", "分", "秒");
                // No start limit and an end limit of the current time, so months after the present
                // cannot be picked.
                timePickerBuilder.setRangDate(null, Calendar.getInstance());
                timePickerBuilder.build().show();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast expects the adapter's items to be ChargeConsumerDetailsVOSDTO. The
                // row's createTime is passed on as dateTime, and type 1 selects the
                // charging-record mode of the next screen.
                ChargeConsumerDetailsVOSDTO ordersEntity = (ChargeConsumerDetailsVOSDTO) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("dateTime", ordersEntity.getCreateTime());
                bundle.putString("deviceNum", deviceNum);
                bundle.putInt("type", 1);//充电
                launchActivity(DeviceDetailsRecordItemActivity.class, bundle);
            }
        });
    }

    @Override
    public void onRefreshing() {
    }

    @Override
    public void useRecordDetails(DeviceDetailsRecordEntity deviceDetailsRecordEntity) {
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
        // A null or empty entity changes neither the rows nor the header.
        if (DataTool.isNotEmpty(deviceDetailsRecordEntity)) {
            if (current == 1) {
                adapter.setNewData(deviceDetailsRecordEntity.getRecords());
            } else {
                adapter.addData(deviceDetailsRecordEntity.getRecords());
            }
            // A page with fewer than the requested 10 rows is taken as the last. With 10 rows
            // loadMoreComplete keeps scrolling able to ask for current + 1; with 4 rows
            // loadMoreEnd stops further requests.
            if (deviceDetailsRecordEntity.getRecords().size() < 10) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // The header is rewritten from every reply, appended pages included, with the totals
            // carried in that reply. Each amount goes through DataTool.isNotStringEmpty with "0"
            // as its second argument.
            DeviceDetailsRecordEntity.TotalMoneyDTO totalMoney = deviceDetailsRecordEntity.getTotalMoney();
            if (DataTool.isNotEmpty(totalMoney)) {
                txt_device_details_record_title.setText("消费："
                        + "¥" + DataTool.isNotStringEmpty(totalMoney.getTotalConsumeMoney(), "0")
                        + "  电费：" + "¥" + DataTool.isNotStringEmpty(totalMoney.getTotalElectricMoney(), "0")
                        + "  利润：" + "¥" + DataTool.isNotStringEmpty(totalMoney.getTotalProfit(), "0"));
            }
        }
    }

    /**
     * 消费明细
     *
     * @param chargeConsumerDetailsVOS
     */
    @Override
    public void consumptionConsumerDetails(List<ChargeConsumerDetailsVOSDTO> chargeConsumerDetailsVOS) {
    }

    @Override
    public void showLoading() {
        // The shared loading dialog is shown only while this activity is still alive, so a request
        // that starts after the screen has finished does not open it.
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
        // Dismisses the dialog when the screen loses the foreground, so it does not stay over the
        // next activity.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, Bundle bundle) {
        // The item-click handler uses this to open the detail screen; a null bundle just starts
        // clz with no extras.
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
