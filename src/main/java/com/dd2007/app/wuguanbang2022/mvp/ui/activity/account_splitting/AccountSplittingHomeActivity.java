/*
 * Shows the logged-in tenant's split-account balances, a column chart and list of collection
 * records for the chosen balance type, and links to withdrawal, record-list and record-detail
 * screens. Control runs through the presenter and back. initData, onRestart and pull-to-refresh
 * request balances. findUserBalaceAndAccount stores them in homeTop and fills the header from the
 * first entry, and setUserBalaceAndAccount then requests collection records, which
 * queryFzCollectionRecord draws. The picker reuses setUserBalaceAndAccount. When the withdraw
 * button opened it, isTixian makes the selection request withdrawal info, and
 * findUserWithdrawalInfo opens the operation screen. homeTop, homeTopOptions, isTixian, tradeType
 * and messageMoney are shared across these callbacks.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AADataLabels;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AAGradientColor;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountSplittingHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseResponse;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FzCollectionRecordAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as the contract's view for the presenter injected in setupActivityComponent; it also
 * receives clicks from the views bound by the OnClick annotation.
 */
public class AccountSplittingHomeActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View, View.OnClickListener {

    @BindView(R.id.iv_account_splitting_home_data_type)
    ImageView iv_account_splitting_home_data_type;
    @BindView(R.id.rv_account_splitting_home)
    RecyclerView rv_account_splitting_home;
    @BindView(R.id.pop_aachart_view)
    AAChartView aachart_view;

    @BindView(R.id.ll_account_splitting_home_data)
    View ll_account_splitting_home_data;
    @BindView(R.id.txt_account_splitting_home_data_name)
    TextView txt_account_splitting_home_data_name;
    @BindView(R.id.txt_account_splitting_home_data_phone)
    TextView txt_account_splitting_home_data_phone;
    //可提现金额
    @BindView(R.id.txt_account_splitting_home_real_wtx_money)
    TextView txt_account_splitting_home_real_wtx_money;
    //卡内可用总额
    @BindView(R.id.txt_account_splitting_home_total_money)
    TextView txt_account_splitting_home_total_money;
    //劳务费可用余额
    @BindView(R.id.txt_account_splitting_home_yfz_money)
    TextView txt_account_splitting_home_yfz_money;
    //劳务费已提现金额
    @BindView(R.id.txt_account_splitting_home_ytx_money)
    TextView txt_account_splitting_home_ytx_money;
    //劳务费平台服务费
    @BindView(R.id.txt_account_splitting_home_service_charge_money)
    TextView txt_account_splitting_home_service_charge_money;
    //余额类型
    @BindView(R.id.txt_account_splitting_home_balance_type)
    TextView txt_account_splitting_home_balance_type;
    //交易金额
    @BindView(R.id.txt_account_splitting_home_js_total)
    TextView txt_account_splitting_home_js_total;
    //结算金额
    @BindView(R.id.txt_account_splitting_home_pay_total)
    TextView txt_account_splitting_home_pay_total;
    //消息余额
    @BindView(R.id.ll_account_splitting_home_message_money)
    LinearLayout ll_account_splitting_home_message_money;
    @BindView(R.id.txt_account_splitting_home_message_money)
    TextView txt_account_splitting_home_message_money;

    //提现按钮
    @BindView(R.id.txt_account_splitting_home_cashed)
    TextView txt_account_splitting_home_cashed;
    @BindView(R.id.txt_account_splitting_home_no_data_goto)
    TextView txt_account_splitting_home_no_data_goto;

    @BindView(R.id.txt_account_splitting_home_more)
    TextView txt_account_splitting_home_more;

    @BindView(R.id.ll_account_splitting_home_no_data)
    View ll_account_splitting_home_no_data;


    private FzCollectionRecordAdapter mAdapter;

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;
    /**
     * Tenant id of the logged-in user, assigned in initData and passed to every presenter call
     * made here, including the reload in onRestart.
     */
    private String projectId;
    /**
     * True only while the picker was opened from the withdraw button; it stops
     * setUserBalaceAndAccount from reloading records and makes the picker selection request
     * withdrawal info.
     */
    private boolean isTixian = false;

    /**
     * Balance type of the shown entry, as a string; it keeps its initial value until the first
     * balance is shown and is forwarded to the record query and the record screens.
     */
    private String tradeType = "0";
    /**
     * This class never reassigns these four query values, so every record request sends them
     * unchanged.
     */
    private String timeType = "1";
    private String houseId = "";
    private String startTime = "";
    private String endTime = "";

    /**
     * Balance entries from the last successful balance load; picker positions and homeTopOptions
     * index into this list.
     */
    List<AccountSplittingHomeTop2Entity.DataDTO> homeTop = new ArrayList<>();
    //消息余额
    String messageMoney = "";

    /**
     * Index into homeTop of the selected entry; it is reset to 0 whenever balances reload, and
     * findUserWithdrawalInfo reads this entry.
     */
    int homeTopOptions = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Binds this activity as the contract view and injects mPresenter, which every later
        // presenter call here depends on.
        DaggerAccountSplittingHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads balances each time the activity returns from the stopped state, for example
        // after a withdrawal screen closes; the records then reload through the same chain.
        mPresenter.findUserBalaceAndAccount(projectId);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_splitting_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("分账提现");
        setTopBtnRight("提现记录");
        setLeftButtonImage(R.drawable.ic_back_black_white);
        // The right header button text is styled after it is created by setTopBtnRight.
        getBtnRight().setTextSize(12);
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        setTopTitleColor(getResources().getColor(R.color.white));

        setTopBgColor(getResources().getColor(R.color.colorPrimary));

        rv_account_splitting_home.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FzCollectionRecordAdapter(this);
        rv_account_splitting_home.setAdapter(mAdapter);
        // The empty view is inflated without a parent and shown by the adapter whenever it holds
        // no data; its txt_name label is set to the no-records text.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null);
        mAdapter.setEmptyView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        txt_name.setText("暂无对账记录");
        initListener();
        // projectId must be set before this first request because the presenter call sends it.
        projectId = AppInfo.getUserEntity().getTenantId();
        mPresenter.findUserBalaceAndAccount(projectId);
    }

    public void initListener() {
        //下拉刷新
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.findUserBalaceAndAccount(projectId);
            }
        });
        // Debounced so that rapid repeated taps do not open the record list more than once.
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                launchActivity(RecordsListActivity.class, null);
            }
        });

        // Opens the transaction detail for a chart row, narrowing the time window to that row's
        // date. The trade type and house id are passed through unchanged.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                FzCollectionRecordEntity.ChartListDTO item = (FzCollectionRecordEntity.ChartListDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("tradeType", tradeType);
                bundle.putSerializable("houseId", houseId);

                String collectionType = item.getCollectionType();
                String collectionDate = item.getCollectionDate();
                String startTime1 = startTime;
                String endTime1 = endTime;
                // Type "1" is one day: a date D becomes "D 00:00:00" to "D 23:59:59". Type "2" is
                // one month: its value plus "-01" is the start, and TimeUtil gives the month's
                // last day as the end. Other types keep the activity's own startTime and endTime.
                if ("1".equals(collectionType)) {
                    startTime1 = collectionDate + " 00:00:00";
                    endTime1 = collectionDate + " 23:59:59";
                } else if ("2".equals(collectionType)) {
                    startTime1 = collectionDate + "-01";
                    endTime1 = TimeUtil.getLastDayOfMonth(collectionDate, TimeUtil.getDefaultFormatyymm(), TimeUtil.getDefaultFormatyymmdd());
                }


                bundle.putSerializable("startTime", startTime1);
                bundle.putSerializable("endTime", endTime1);
                launchActivity(FzTransactionRecordsActivity.class, bundle);
            }
        });
    }

    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity accountSplittingHomeEntity) {
    }

    @Override
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity accountSplittingHomeTopEntity) {
        // Acts only when the list is non-empty and its first entry has a wtxMoney value; otherwise
        // homeTop, the header and the records keep their previous state.
        if (DataTool.isNotEmpty(accountSplittingHomeTopEntity.getData())) {
            homeTop = accountSplittingHomeTopEntity.getData();
            AccountSplittingHomeTop2Entity.DataDTO dataDTO = accountSplittingHomeTopEntity.getData().get(0);
            if (DataTool.isNotEmpty(dataDTO.getWtxMoney())) {
                homeTopOptions = 0;
                // The response's msg field is passed as the message balance, and index 0 allows
                // the message row to be shown.
                setUserBalaceAndAccount(dataDTO, accountSplittingHomeTopEntity.getMsg(), 0);
            }
        }
    }

    /**
     * Fills the header amounts from one balance entry by calling toString on each getter, so each
     * getter must return a non-null value. index is that entry's position in homeTop, and msgMoney
     * is the message balance to show.
     */
    public void setUserBalaceAndAccount(AccountSplittingHomeTop2Entity.DataDTO dataDTO, String msgMoney, int index) {
        txt_account_splitting_home_real_wtx_money.setText(dataDTO.getRealWtxMoney().toString());
        txt_account_splitting_home_total_money.setText(dataDTO.getTotalMoney().toString());
        txt_account_splitting_home_yfz_money.setText(dataDTO.getYfzMoney().toString());
        txt_account_splitting_home_ytx_money.setText(dataDTO.getYtxMoney().toString());
        txt_account_splitting_home_service_charge_money.setText(dataDTO.getServiceChargeMoney().toString());
        // For the first entry, the message row and the withdraw button appear only when msgMoney
        // is non-empty and not "0.0"; for any other entry the message row is hidden and the
        // withdraw button is always shown.
        if (index == 0) {
            if (DataTool.isNotEmpty(msgMoney) && !"0.0".equals(msgMoney)) {
                messageMoney = msgMoney.toString();
                txt_account_splitting_home_message_money.setText(msgMoney.toString());
                ll_account_splitting_home_message_money.setVisibility(View.VISIBLE);
                txt_account_splitting_home_cashed.setVisibility(View.VISIBLE);
            } else {
                ll_account_splitting_home_message_money.setVisibility(View.GONE);
                txt_account_splitting_home_cashed.setVisibility(View.GONE);
            }

        } else {
            ll_account_splitting_home_message_money.setVisibility(View.GONE);
            txt_account_splitting_home_cashed.setVisibility(View.VISIBLE);
        }

        txt_account_splitting_home_balance_type.setText(dataDTO.getRemark());
        // During a withdrawal selection the records are left as they are; otherwise tradeType
        // follows the entry's balance type and the records are queried again.
        if (!isTixian) {
            tradeType = dataDTO.getBalanceType() + "";
            mPresenter.queryFzCollectionRecord(projectId, houseId, tradeType, timeType, startTime, endTime);
        }

    }

    //余额类型选择
    private void showParkingName() {
        // Labels are the entries' remarks in homeTop order, so the picker's first-level position
        // indexes both lists.
        List<String> parkingName = new ArrayList<>();
        for (int i = 0; i < homeTop.size(); i++) {
            parkingName.add(homeTop.get(i).getRemark());
        }
        OnOptionsSelectListener listener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                homeTopOptions = options1;
                txt_account_splitting_home_balance_type.setText(parkingName.get(options1));
                if (options1 == 0) {
                    // Only the first entry carries the message balance, so it gets the saved
                    // messageMoney; the others get an empty string, which hides the message row.
                    setUserBalaceAndAccount(homeTop.get(options1), messageMoney, options1);
                } else {
                    setUserBalaceAndAccount(homeTop.get(options1), "", options1);

                }
                // Runs after the header is updated, so findUserWithdrawalInfo sees the new
                // homeTopOptions.
                if (isTixian) {
                    mPresenter.findUserWithdrawalInfo(projectId, 0);

                }
            }
        };
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, listener);
        // Opens the picker on the entry that is currently selected.
        builder.setSelectOptions(homeTopOptions);
        OptionsPickerView optionsPickerView = builder.build();
        optionsPickerView.setPicker(parkingName, null, null);
        optionsPickerView.show();
    }

    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity fzCollectionRecordEntity) {
        // A missing response or missing data clears both the list and the chart and resets the
        // totals labels. Missing totals alone only reset those labels, and an empty chart list
        // alone only clears the list and chart.
        if (DataTool.isNotEmpty(fzCollectionRecordEntity) && DataTool.isNotEmpty(fzCollectionRecordEntity.getData())) {
            FzCollectionRecordEntity.CollectMapDTO collectMap = fzCollectionRecordEntity.getData().getCollectMap();
            List<FzCollectionRecordEntity.ChartListDTO> chartList = fzCollectionRecordEntity.getData().getChartList();
            if (DataTool.isNotEmpty(collectMap)) {
                txt_account_splitting_home_js_total.setText("交易金额 " + collectMap.getJsTotal());
                txt_account_splitting_home_pay_total.setText("结算金额 " + collectMap.getPayTotal());
            } else {
                txt_account_splitting_home_js_total.setText("交易金额");
                txt_account_splitting_home_pay_total.setText("结算金额");
            }
            if (DataTool.isNotEmpty(chartList)) {
                mAdapter.setNewData(chartList);
                // Type 3 draws a column chart; the same rows feed both the list and the chart.
                initChartModel(aachart_view, chartList, 3);
            } else {
                mAdapter.setNewData(null);
                initChartModel(aachart_view, new ArrayList<>(), 3);
            }
        } else {
            mAdapter.setNewData(null);
            initChartModel(aachart_view, new ArrayList<>(), 3);
            txt_account_splitting_home_js_total.setText("交易金额");
            txt_account_splitting_home_pay_total.setText("结算金额");
        }


    }



    /**
     * Builds chart categories and points from the rows: each point is a pair of chartDate and
     * jsTotal parsed as a double, with an empty jsTotal becoming "0". For example, a jsTotal of
     * "12.5" gives the point [chartDate, 12.5]. Double.parseDouble throws on any other non-numeric
     * text.
     */
    private void initChartModel(AAChartView mAAChartView, List<FzCollectionRecordEntity.ChartListDTO> body, int chartType) {
        //图表数据对象
        Object[] yAddress = new Object[body.size()];

        String[] xAddress = new String[body.size()];
        for (int i = 0; i < body.size(); i++) {
            xAddress[i] = body.get(i).getChartDate();
            yAddress[i] = new Object[]{body.get(i).getChartDate(), Double.parseDouble(DataTool.isNotStringEmpty(body.get(i).getJsTotal(), "0"))};

        }
        String mAAChartType = "";
        String dataTip = "";

        AAScrollablePlotArea aaArea = null;
        if (chartType == 1) {
            mAAChartType = "pie";
            dataTip = "<span style=color:#333333;font-weight:thin;font-size:12px>{point.name}</span> <br> " +
                    "<span style=color:#333333;font-weight:bold;font-size:16px>{point.percentage:.2f}</span><span style=color:#333333;font-weight:thin;font-size:16px=>%</span>";
        } else if (chartType == 2) {
            // For line charts the minimum scroll width is 30 units per point beyond 15 points: 20
            // points gives 600, and 15 or fewer gives 0.
            Integer w = 0;
            if (body.size() > 15) {
                w = body.size() * 30;
            }
            aaArea = new AAScrollablePlotArea()
                    .minWidth(w)  //data 数据较多的时候的最小宽度
                    .scrollPositionX(0f); //X 轴滚动到最左边
            mAAChartType = "line";
        } else if (chartType == 3) {
            mAAChartType = "column";
        }
        /*线性渐变颜色设置*/
        Map<String, Object> gradientColorDic = AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "rgba(73,147,236,0.6)",
                "rgba(73,147,236,0.1)"
        );
        // The series is named after the settlement amount, and its data labels use dataTip, which
        // only the pie type sets.
        AAChartModel aaChartModel = new AAChartModel()
                .chartType(mAAChartType)//图表类型
                .categories(xAddress)
                .gradientColorEnable(true)
                .dataLabelsEnabled(true)
                .legendEnabled(false) //是否显示图底下面的分类
                .animationType("")
                .colorsTheme(new String[]{
                        "#6AADFF",
                })
                .borderRadius(2)
                .markerRadius(2)
                .yAxisLineWidth(1)
                .animationDuration(0)
                .zoomType("x")
                .markerSymbolStyle("innerBlank")
                .yAxisAllowDecimals(true)
                .subtitleAlign("left")
                .xAxisGridLineWidth(1)
                .yAxisGridLineWidth(0)
                .touchEventEnabled(false)
                .colorsTheme(new String[]{
                        "#6AADFF",})
                .scrollablePlotArea(aaArea)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .innerSize("60%")
                                .size(130)
                                .name("结算金额")
                                .fillOpacity(0.3)
                                .lineWidth(0.5)
                                .dataLabels(new AADataLabels()
                                        .enabled(true)
                                        .useHTML(true)
                                        .format(dataTip)
                                )
                                .fillColor(gradientColorDic)
                                .data(yAddress)//设置第一个系列数据
                });
        // Converted to options so axis and legend settings can be changed after the model is
        // built.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        // Line charts get a dashed x-axis grid; every other type gets a centered square-marker
        // legend, although legendEnabled is false in the model.
        if (chartType == 2) {
            aaOptions.xAxis.gridLineDashStyle = "Dash";
        } else {
            aaOptions.legend.symbolRadius(0);
            aaOptions.legend.align("center");
            aaOptions.legend.itemMarginTop(20);
        }
        mAAChartView.aa_drawChartWithChartOptions(aaOptions);
    }

    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> dataDTOS) {
        boolean isTx = false;
        // Looks up the withdrawal channel for the selected balance entry. Items match when their
        // withdrawalType equals the entry's balanceType. The last matching item is passed on, and
        // type 3 is chosen if any matching item had all three parameters set. If nothing matches,
        // type 0 is sent with a null entity.
        AccountSplittingHomeTop2Entity.DataDTO dataDTO = homeTop.get(homeTopOptions);
        AccountOperation2Entity.DataDTO accountOperationEntity = null;

        for (int i = 0; i < dataDTOS.size(); i++) {
            AccountOperation2Entity.DataDTO item = dataDTOS.get(i);
            if (dataDTO.getBalanceType() == item.getWithdrawalType()) {
                if (ObjectUtils.isNotEmpty(item.getParameter1()) && ObjectUtils.isNotEmpty(item.getParameter2()) && ObjectUtils.isNotEmpty(item.getParameter3())) {
                    isTx = true;
                }
                accountOperationEntity = item;
            }
        }
        Bundle bundle = new Bundle();

        if (isTx) {
            bundle.putInt("type", 3);
            bundle.putSerializable("AccountOperationEntity", accountOperationEntity);
            launchActivity(AccountOperationActivity.class, bundle);
        } else {
            bundle.putInt("type", 0);
            bundle.putSerializable("AccountOperationEntity", accountOperationEntity);
            launchActivity(AccountOperationActivity.class, bundle);
        }
    }


    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is alive, which avoids attaching a window to
        // a finishing activity.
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
        // Hides the loading dialog whenever the screen leaves the foreground, so it does not stay
        // up over the next screen.
        hideLoading();
    }

    // 使用 ArmUtils 从一个 {@link Activity} 跳转到另一个 {@link Activity}
    @Override
    public void launchActivity(Class<?> activity, Bundle bundle) {
        // Extras are attached only when a bundle is given; the start goes through ArmsUtils rather
        // than this activity's startActivity.
        Intent intent = new Intent();
        intent.setClass(this, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    // 关闭当前页面
    @Override
    public void killMyself() {
        finish();
    }

    // 使用 ArmUtils 显示消息
    @Override
    public void showMessage(@NonNull String message) {
        // An empty message is replaced by a fixed prompt, so a blank snackbar is never shown.
        if (ObjectUtils.isNotEmpty(message)) {
            ArmsUtils.snackbarText(message);
        } else {
            ArmsUtils.snackbarText("请前往pc端设置提现通道");
        }
    }

    // 结束刷新控件的刷新状态
    @Override
    public void onRefreshing() {
        smartRefresh.setRefreshing(false);
    }

    /**
     * Both the balance-type row and the withdraw button open the same picker; the isTixian flag
     * they set decides what the selection does afterwards. Both show a message instead when no
     * balances are loaded.
     */
    @OnClick({R.id.txt_account_splitting_home_more, R.id.txt_account_splitting_home_cashed, R.id.ll_account_splitting_home_balance_type})
    public void onClick(@NonNull View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ll_account_splitting_home_balance_type:
                if (DataTool.isNotEmpty(homeTop)) {
                    isTixian = false;
                    showParkingName();
                } else {
                    showMessage("暂无提现账户信息");
                }
                break;
            case R.id.txt_account_splitting_home_cashed:
                if (DataTool.isNotEmpty(homeTop)) {
                    isTixian = true;
                    showParkingName();
                } else {
                    showMessage("暂无提现账户信息");
                }
                break;
            case R.id.txt_account_splitting_home_more:
                // Reloads the project list before opening the collection record list with the
                // current tradeType.
                Map<String, Object> map = BaseMap.getInstance().getBaseMap();
                map.put("menuType", "");
                MyApplication.getInstance().initOkhttpQueryProject(map, new MyApplication.OnObservableListener() {
                    @Override
                    public void onNext(BaseResponse t) {
                        List<ProjectEntity> entities = (List<ProjectEntity>) t.getData();
                        if (DataTool.isNotEmpty(entities)) {
                            AppInfo.setProjectEntityList(entities);
                            // This local projectId hides the field and is read from the key-value
                            // store. The stored project is matched by id, or the first project is
                            // used when no id is stored.
                            String projectId = BaseApplication.getMv().decodeString("projectId");
                            if (DataTool.isNotEmpty(projectId)) {
                                for (int i = 0; i < entities.size(); i++) {
                                    if (entities.get(i).getProjectId().equals(projectId)) {
                                        AppInfo.setProjectEntity(entities.get(i));
                                    }
                                }
                            } else {
                                AppInfo.setProjectEntity(entities.get(0));
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("tradeType", tradeType);
                        // The list opens even when the project list came back empty; the empty
                        // onError means a failed request opens nothing.
                        launchActivity(FzCollectionRecordActivity.class, bundle);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
                break;
            default:
                break;
        }
    }
}
