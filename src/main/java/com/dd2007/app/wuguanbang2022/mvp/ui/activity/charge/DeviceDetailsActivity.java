/*
 * Shows usage details for one charging device: a header, four running totals, per-socket states,
 * chart cards and a socket ranking. All of it is filled from a single socketAnalysisAll request.
 * initData reads deviceNum and projectId from the launching intent, builds the five lists and
 * their adapters, then sends the first request through consumptionAnalysisAll. Tapping a period
 * chip, pulling to refresh or choosing an entry in a chart card's subtitle picker each send the
 * request again. socketAnalysisAll, the view callback that receives a DeviceDetailsEntity, then
 * replaces the data in every adapter. The dateType field carries the chosen period into each later
 * request.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerDeviceDetailsComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceDetailsContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceDetailsEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IconListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceDetailsPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeChartViewAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceDetailsAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceDetailsChargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static com.jess.arms.utils.Preconditions.checkNotNull;

public class DeviceDetailsActivity extends BaseActivity<DeviceDetailsPresenter> implements DeviceDetailsContract.View, View.OnClickListener {

    @BindView(R.id.txt_device_details_device_name)
    TextView txt_device_details_device_name;
    @BindView(R.id.txt_device_details_device_number)
    TextView txt_device_details_device_number;
    @BindView(R.id.iv_device_details_mt)
    ImageView iv_device_details_mt;
    @BindView(R.id.txt_device_details_tiem)
    TextView txt_device_details_tiem;
    @BindView(R.id.rv_device_details_top)
    RecyclerView rv_device_details_top;
    @BindView(R.id.rv_device_details_charging_port)
    RecyclerView rv_device_details_charging_port;
    @BindView(R.id.rv_device_details_chart_view)
    RecyclerView rv_device_details_chart_view;
    @BindView(R.id.rv_device_details_time)
    RecyclerView rv_device_details_time;
    @BindView(R.id.rv_device_details_list)
    RecyclerView rv_device_details_list;
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    /**
     * Both ids come from the intent extras and are null if an extra is absent; they are sent
     * unchanged in every request, and deviceNum is also passed on to the record screens.
     */
    private String deviceNum;
    private String projectId;
    private AnalysisRechargeChartViewAdapter chartViewAdapter;
    private DeviceRechargeItemAdapter itemAdapter;
    private DeviceRechargeAdapter deviceRechargeAdapter;
    private DeviceDetailsAdapter deviceDetailsAdapter;
    private DeviceDetailsChargeAdapter chargeAdapter;
    /**
     * Period chip labels; a chip's index in this array is the dateType it selects, and the four
     * entries fill one row of the 4-column grid.
     */
    private String[] stringsmg = {"过去30天", "过去60天", "过去180天", "过去360天",};
    /**
     * Index of the selected period in stringsmg, 0 by default to match the first chip being
     * checked in initData.
     */
    private int dateType = 0;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects mPresenter,
        // which consumptionAnalysisAll calls.
        DaggerDeviceDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource handed back to the base class to inflate, so the bound fields exist
        // before initData runs.
        return R.layout.activity_device_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        deviceNum = getIntent().getStringExtra("deviceNum");
        projectId = getIntent().getStringExtra("projectId");
        setTopTitle("使用详情");
        setLeftButtonImage(R.drawable.ic_back_black_white);
        // Title bar styling: white text on the primary colour.
        getBtnRight().setTextSize(14);
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        setTopTitleColor(getResources().getColor(R.color.white));
        setTopBgColor(getResources().getColor(R.color.colorPrimary));

        rv_device_details_chart_view.setLayoutManager(new LinearLayoutManager(this));
        chartViewAdapter = new AnalysisRechargeChartViewAdapter(this);
        rv_device_details_chart_view.setAdapter(chartViewAdapter);
        rv_device_details_list.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new DeviceRechargeItemAdapter(this, 1);
        rv_device_details_list.setAdapter(itemAdapter);
        // Four columns so the four period chips sit in a single row.
        rv_device_details_time.setLayoutManager(new GridLayoutManager(this, 4));
        deviceRechargeAdapter = new DeviceRechargeAdapter(this);
        rv_device_details_time.setAdapter(deviceRechargeAdapter);
        // Two columns lay the four running totals out as a 2 by 2 block.
        rv_device_details_top.setLayoutManager(new GridLayoutManager(this, 2));
        deviceDetailsAdapter = new DeviceDetailsAdapter(this);
        rv_device_details_top.setAdapter(deviceDetailsAdapter);
        // Sockets are shown five to a row.
        rv_device_details_charging_port.setLayoutManager(new GridLayoutManager(this, 5));
        chargeAdapter = new DeviceDetailsChargeAdapter(this);
        rv_device_details_charging_port.setAdapter(chargeAdapter);

        // socketAnalysisAll writes to the adapters created above, so it is asked for once they
        // exist. An empty socket number means no socket filter is sent.
        consumptionAnalysisAll("");


        // The chips are built locally rather than from the response; only the first is checked so
        // the display agrees with dateType 0.
        List<StripeEntity> stripeList = new ArrayList<>();
        for (int i = 0; i < stringsmg.length; i++) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(stringsmg[i]);
            if (i == 0) {
                stripeEntity.setChecked(true);
            }
            stripeList.add(stripeEntity);
        }
        deviceRechargeAdapter.setNewData(stripeList);

        // Listeners are attached last because initListener dereferences the adapters created
        // above.
        initListener();

    }

    /**
     * Builds the request map from the base map plus dateType, deviceNum, projectId and an optional
     * socketNum. For example, after the third chip and a picker value "2" are chosen, it adds
     * dateType=2 and socketNum="2".
     */
    private void consumptionAnalysisAll(String socketNum) {
        HashMap<String, Object> map = BaseMap.getInstance().getBaseMap();
        map.put("dateType", dateType);
        // The socketNum key is only added for a non-empty value, so a call with "" leaves it out
        // of the map.
        if (DataTool.isNotEmpty(socketNum))
            map.put("socketNum", socketNum);
        map.put("deviceNum", deviceNum);
        map.put("projectId", projectId);
        mPresenter.socketAnalysisAll(map);
    }

    public void initListener() {
        // Tapping a chart card's subtitle opens a picker of that card's subtitle entries.
        chartViewAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //  把需要itemView中点击，触摸，长按的全部写在这个方法内部，然后用id判断是哪个view被点击
                IconListDTO iconListDTO = (IconListDTO) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.txt_recharge_chart_view_subtitle:
                        // Parallel lists: titles are shown in the picker, and the value at the
                        // same index is what gets sent.
                        List<String> listTitle = new ArrayList<>();
                        List<String> listValue = new ArrayList<>();
                        for (int i = 0; i < iconListDTO.getSubtitleVOList().size(); i++) {
                            listTitle.add(iconListDTO.getSubtitleVOList().get(i).getName());
                            listValue.add(iconListDTO.getSubtitleVOList().get(i).getValue());
                        }

                        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(DeviceDetailsActivity.this, (options1, option2, options3, v) -> {
                            // options1 is the index of the chosen row; choosing row 1 sends
                            // listValue.get(1) as socketNum together with the current dateType.
                            consumptionAnalysisAll(listValue.get(options1));
                        }).build();
                        pvNoLinkOptions.setPicker(listTitle, null, null);
                        pvNoLinkOptions.show();
                        break;
                }
            }
        });

        deviceRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every chip is unchecked before the tapped one is checked.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((StripeEntity) adapter.getData().get(i)).setChecked(false);
                }
                ((StripeEntity) adapter.getData().get(position)).setChecked(true);
                // The chip list was built in stringsmg order, so position is the period index;
                // tapping "过去60天" gives dateType 1.
                dateType = position;
                // Changing the period drops any socket filter chosen earlier in the picker.
                consumptionAnalysisAll("");
                // Redraws the chips after their checked flags changed.
                adapter.notifyDataSetChanged();
            }
        });

        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads with the current dateType and no socket filter.
                consumptionAnalysisAll("");
            }
        });

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void socketAnalysisAll(DeviceDetailsEntity deviceDetailsEntity) {
        // An empty result changes nothing, so the previous contents stay on screen.
        if (DataTool.isNotEmpty(deviceDetailsEntity)) {
            txt_device_details_device_name.setText(DataTool.isNotStringEmpty(deviceDetailsEntity.getDeviceName()));
            txt_device_details_device_number.setText(DataTool.isNotStringEmpty(deviceDetailsEntity.getDeviceNum()));
            // deviceType 1 selects one icon; any other value gets the other.
            if (deviceDetailsEntity.getDeviceType() == 1)
                iv_device_details_mt.setImageResource(R.drawable.icon_charging_item_list_mt);
            else
                iv_device_details_mt.setImageResource(R.drawable.icon_charging_item_list_che);
            txt_device_details_tiem.setText(DataTool.isNotStringEmpty("安装时间：" + deviceDetailsEntity.getInstallTime()));

            //充电详情基本参数
            chartViewAdapter.setNewData(deviceDetailsEntity.getIcons());
            itemAdapter.setNewData(deviceDetailsEntity.getSocketRankList());

            //运行统计
            String[] top = {"运行天数", "总消费", "总电费", "总利润"};
            // Values are paired by index with the labels in top; the loop below takes exactly four
            // from each.
            String[] strings = {deviceDetailsEntity.getOpenDays(), deviceDetailsEntity.getConsumeMoney(), deviceDetailsEntity.getElectricMoney(), deviceDetailsEntity.getTotalProfit()};
            List<StripeEntity> stripeList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                StripeEntity stripeEntity = new StripeEntity();
                stripeEntity.setName(top[i]);
                stripeEntity.setValue(strings[i]);
                stripeList.add(stripeEntity);
            }
            deviceDetailsAdapter.setNewData(stripeList);

            //插孔详情
            List<StripeEntity> deviceDetailsList = new ArrayList<>();
            // Each socket becomes a chip named by its number plus "号". State 1 marks it checked,
            // and any other state leaves the flag unset.
            for (int i = 0; i < deviceDetailsEntity.getSocketStatelist().size(); i++) {
                StripeEntity stripeEntity = new StripeEntity();
                stripeEntity.setName(deviceDetailsEntity.getSocketStatelist().get(i).getSocketNum() + "号");
                if (deviceDetailsEntity.getSocketStatelist().get(i).getSocketState() == 1)
                    stripeEntity.setChecked(true);
                deviceDetailsList.add(stripeEntity);
            }
            chargeAdapter.setNewData(deviceDetailsList);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is only shown while the activity is alive, so it is never attached to a
        // finishing or destroyed screen.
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
        // Closes the loading dialog when the screen leaves the foreground, so it does not stay up
        // over the next screen.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws a NullPointerException here.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Stops the spinner that SwipeRefreshLayout shows after a swipe; without this call it
        // keeps spinning.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> cls, @Nullable Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // Extras are added only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    @OnClick({R.id.txt_device_details_record, R.id.txt_device_details_offline})
    public void onClick(View v) {
        // Both target screens receive only deviceNum, not projectId.
        Bundle bundle = new Bundle();
        bundle.putString("deviceNum", deviceNum);
        switch (v.getId()) {
            case R.id.txt_device_details_record:
                launchActivity(DeviceDetailsRecordActivity.class, bundle);
                break;
            case R.id.txt_device_details_offline:
                launchActivity(DeviceOfflineRecordActivity.class, bundle);
                break;
        }
    }
}
