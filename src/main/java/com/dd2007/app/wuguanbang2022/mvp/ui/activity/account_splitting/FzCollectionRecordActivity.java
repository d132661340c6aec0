/*
 * Shows split-account collection totals as a list and a column chart for one project and time
 * window, and lets the user narrow the query through a side filter panel. initData reads the
 * filter from the launching intent, sets up the list and asks the presenter for records. The
 * presenter answers through queryFzCollectionRecord, which fills the two total labels, the adapter
 * and the chart. The filter fields houseId, timeType, startTime and endTime are shared by the
 * intent, the panel callbacks and every new query, so the panel edits them in place before it
 * queries again. Tapping a row opens either a transaction list for that day or another copy of
 * this screen for that month, with filtering turned off.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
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
import com.dd2007.app.wuguanbang2022.di.component.DaggerAccountSplittingHomeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AccountSplittingHomeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountOperation2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeTop2Entity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.FzCollectionRecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccountSplittingHomePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.FzCollectionRecordAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * View side of the account-splitting contract. The injected presenter calls back into
 * queryFzCollectionRecord with the loaded records.
 */
public class FzCollectionRecordActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View {

    @BindView(R.id.rv_account_splitting_home)
    RecyclerView rv_account_splitting_home;
    @BindView(R.id.txt_account_splitting_home_more)
    TextView txt_account_splitting_home_more;
    @BindView(R.id.pop_aachart_view)
    AAChartView aachart_view;
    @BindView(R.id.txt_account_splitting_home_pay_total)
    TextView txt_account_splitting_home_pay_total;//结算金额
    @BindView(R.id.txt_account_splitting_home_js_total)
    TextView txt_account_splitting_home_js_total;//交易金额

    private FzCollectionRecordAdapter fzAdapter;
    private String signId;
    /**
     * The defaults on these filter fields are replaced in initData by intent extras, which are
     * null when the launcher leaves them out.
     */
    private String houseId = "";//传空就是全部项目
    private String startTime = "";
    private String endTime = "";
    private String tradeType = "0";
    private String timeType = "1";//查询时间，1 本周，2 本月，3 本年，4 自定义
    /**
     * Date last picked as the custom start. It sets the earliest day the end picker offers, and it
     * is cleared each time the start picker reopens.
     */
    private Date startDate;
    /**
     * Created on the first filter tap and reused afterwards, so its menu entities and callbacks
     * persist between openings.
     */
    private SideSlideMenuPop slideMenuPop;
    /**
     * Labels and ids of the time-window choices, paired by index. The ids are the timeType values
     * sent to the presenter.
     */
    private String[] stringSmg = {"本周", "本月", "本年", "自定义"};
    private String[] stringSmgId = {"1", "2", "3", "4"};



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fz_collection_record;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the contract view and injects mPresenter,
        // which initData and the filter callback both call.
        DaggerAccountSplittingHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("分账提现");
        // The tenant id of the logged-in user is sent unchanged with every query.
        signId = AppInfo.getUserEntity().getTenantId();
        tradeType = getIntent().getStringExtra("tradeType");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        houseId = getIntent().getStringExtra("houseId");
        timeType = getIntent().getStringExtra("timeType");
        // Defaults to true, so only launches that pass false hide the filter button, as the month
        // drill-down below does.
        Boolean isShaixuan = getIntent().getBooleanExtra("isShaixuan",true);
        if (isShaixuan){
            setTopBtnRight("筛选");
            // The debounced listener stops rapid taps from opening the panel twice.
            getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    shaixun();
                }
            });
        }

        rv_account_splitting_home.setLayoutManager(new LinearLayoutManager(this));
        fzAdapter = new FzCollectionRecordAdapter(this);
        rv_account_splitting_home.setAdapter(fzAdapter);
        // Inflated without a parent and handed to the adapter as its empty view, which the adapter
        // shows when its data is empty or null.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled, null);// xml布局文件
        fzAdapter.setEmptyView(view);

        initListener();
        // The first load uses the filter exactly as the intent passed it.
        mPresenter.queryFzCollectionRecord(signId,houseId,tradeType,timeType,startTime,endTime);

    }



    public void initListener() {
        // Every drill-down carries the current tradeType and houseId, so the next screen keeps the
        // same trade type and project.
        fzAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FzCollectionRecordEntity.ChartListDTO info = (FzCollectionRecordEntity.ChartListDTO) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("tradeType", tradeType);
                bundle.putSerializable("houseId",houseId);//项目id
                String collectionType = info.getCollectionType();
                String collectionDate = info.getCollectionDate();
                // A row of type "1" carries a full year-month-day date. The range runs from
                // 00:00:00 to 23:59:59 of that day, and the transaction list opens for it.
                if ("1".equals(collectionType)){
                     //交易记录
                     String start_time = collectionDate + " 00:00:00";
                     String end_time = collectionDate + " 23:59:59";
                     bundle.putSerializable("startTime",start_time);
                     bundle.putSerializable("endTime",end_time);
                     launchActivity(FzTransactionRecordsActivity.class,bundle);
                } else if ("2".equals(collectionType)){

                    // A row of type "2" carries a year-month. Appending "-01" gives its first day,
                    // and TimeUtil gives its last day in year-month-day form. This screen then
                    // reopens as a custom window (timeType "4") without the filter button. Rows of
                    // any other type do nothing.
                    String start_time = collectionDate + "-01";
                    String end_time = TimeUtil.getLastDayOfMonth(collectionDate, TimeUtil.getDefaultFormatyymm(), TimeUtil.getDefaultFormatyymmdd());
                    bundle.putSerializable("startTime",start_time);
                    bundle.putSerializable("endTime",end_time);
                    bundle.putSerializable("timeType","4");
                    bundle.putBoolean("isShaixuan",false);
                    launchActivity(FzCollectionRecordActivity.class, bundle);

                }

            }
        });
    }



    /**
     * Builds the panel entries from the current fields and shows the panel. It runs again after
     * each date pick, so the panel reflects the new dates. Section 0 lists projects and section 1
     * the time windows. Section 2, the custom range, exists only while timeType is "4".
     * onMenuClick reads the sections by these positions.
     */
    private void shaixun() {

        List<SideSlideMenuEntity> topBtnsEntities = new ArrayList<>();

        SideSlideMenuEntity btnsEntity1 = new SideSlideMenuEntity();
        btnsEntity1.setTitle("项目名称");
        btnsEntity1.setType(1);
        List<MenuDataEntity> dataEntities1 = new ArrayList<>();
        MenuDataEntity dataEntity1 = new MenuDataEntity();
        // An empty id stands for all projects and is the pre-chosen entry. Project entries are not
        // marked from the current houseId.
        dataEntity1.setId("");
        dataEntity1.setTitle("全部项目");
        dataEntity1.setChoose(true);
        dataEntities1.add(dataEntity1);
        for (int i = 0; i < AppInfo.getProjectEntityList().size(); i++) {
            ProjectEntity info = AppInfo.getProjectEntityList().get(i);
            MenuDataEntity dataEntity2 = new MenuDataEntity();
            dataEntity2.setId(info.getProjectId());
            dataEntity2.setTitle(info.getProjectName());
            dataEntities1.add(dataEntity2);
        }
        btnsEntity1.setDataEntities(dataEntities1);
        topBtnsEntities.add(btnsEntity1);

        SideSlideMenuEntity btnsEntity2 = new SideSlideMenuEntity();
        btnsEntity2.setTitle("查询时间");
        btnsEntity2.setType(2);
        List<MenuDataEntity> dataEntities2 = new ArrayList<>();
        for (int i = 0; i < stringSmg.length; i++) {
            MenuDataEntity dataEntity2 = new MenuDataEntity();
            dataEntity2.setId(stringSmgId[i]);
            dataEntity2.setTitle(stringSmg[i]);
            // Marks the window that matches timeType. When timeType is null or empty, the first
            // entry is chosen and timeType becomes "1".
            if (DataTool.isNotEmpty(timeType)) {
                if (timeType.equals(stringSmgId[i])) {
                    dataEntity2.setChoose(true);
                    timeType = stringSmgId[i];
                } else {
                    dataEntity2.setChoose(false);
                }
            } else {
                if (i == 0) {
                    dataEntity2.setChoose(true);
                    timeType = stringSmgId[0];
                }
            }
            dataEntities2.add(dataEntity2);
        }
        btnsEntity2.setDataEntities(dataEntities2);
        topBtnsEntities.add(btnsEntity2);


        SideSlideMenuEntity btnsEntity3 = new SideSlideMenuEntity();
        // The custom-range section starts from the current startTime and endTime strings.
        if ("4".equals(timeType)){
            btnsEntity3.setTitle("交易时间");
            btnsEntity3.setType(4);//自定义时间
            btnsEntity3.setEndTime(endTime);
            btnsEntity3.setStartTime(startTime);
            topBtnsEntities.add(btnsEntity3);
        }





        //筛选参数名
        String[] paramNames = {"houseId", "timeType"};
        //筛选参数值
        String[] paramValues = {houseId, timeType};

        // Once the panel exists, its first entity list and callbacks are kept, and only the
        // custom-range entity is passed on so that newly picked dates appear. The btnsEntity3 that
        // the callbacks add later is the one from the call that created the panel.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            if ("4".equals(timeType)){
                slideMenuPop.adapterChanged(btnsEntity3);
            }
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(FzCollectionRecordActivity.this,
                    paramNames, paramValues, topBtnsEntities,
                    false, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> entities, Map<String, String> map) {
                    // Takes the chosen id from section 0 (project) and section 1 (window). If
                    // several entries are chosen the last one wins. If none is chosen, the field
                    // keeps its old value.
                    for (int i = 0; i < entities.get(0).getDataEntities().size(); i++) {
                        MenuDataEntity info = entities.get(0).getDataEntities().get(i);
                        if (info.isChoose()) {
                            houseId = info.getId();
                        }
                    }
                    for (int i = 0; i < entities.get(1).getDataEntities().size(); i++) {
                        MenuDataEntity info = entities.get(1).getDataEntities().get(i);
                        if (info.isChoose()) {
                            timeType = info.getId();
                        }
                    }
                    // startTime and endTime are sent as they stand, even when the chosen window is
                    // not custom.
                    mPresenter.queryFzCollectionRecord(signId,houseId,tradeType,timeType,startTime,endTime);
                    slideMenuPop.dismiss();

                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int type) {
                    // type 1 opens the start picker and type 2 the end picker. The picker opens on
                    // the current moment.
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = null;
                    // Reopening the start picker drops the earlier start, so that picker gets no
                    // lower bound.
                    if (type == 1){
                        //清除起始时间
                        FzCollectionRecordActivity.this.startDate = null;
                    }
                    // The earliest selectable day is the stored start date only when one exists
                    // and endTime is empty or sorts after startTime as a string. Otherwise the
                    // local startDate stays null and no lower bound is given.
                    if (DataTool.isNotEmpty(FzCollectionRecordActivity.this.startDate)) {
                        if (DataTool.isNotEmpty(endTime)) {
                            if (startTime.compareTo(endTime) < 0) {
                                startDate = Calendar.getInstance();
                                //起始时间
                                startDate.setTime(FzCollectionRecordActivity.this.startDate);
                            }
                        } else {
                            startDate = Calendar.getInstance();
                            //起始时间
                            startDate.setTime(FzCollectionRecordActivity.this.startDate);
                        }
                    }
                    TimePickerBuilder pvTime = new TimePickerBuilder(FzCollectionRecordActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            // An end pick is kept only if it sorts after startTime as a string.
                            // Otherwise a toast is shown and endTime stays as it was.
                            if (type == 2){
                                if (startTime.compareTo(TimeUtil.date2String(date))<0){
                                    endTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                } else {
                                    ToastUtil.toastShortMessage("不能小于开始时间");
                                }
                            }
                            else if (type == 1){
                                // A start pick stores both the Date, for later picker bounds, and
                                // its formatted string, which the query uses.
                                FzCollectionRecordActivity.this.startDate = date;
                                startTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                if (startTime.compareTo(TimeUtil.date2String(date))<0){
                                    endTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                }
                                // If the existing end sorts before the new start, the end is
                                // cleared.
                                if (DataTool.isNotEmpty(endTime) && startTime.compareTo(endTime)>0){
                                    endTime = "";
                                }

                            }
                            // Rebuilding the panel pushes the new dates into the custom-range
                            // entity through adapterChanged.
                            shaixun();

                        }
                    });
                    // Only the year, month and day wheels show. The latest selectable day is
                    // today.
                    pvTime.setType(new boolean[]{true, true, true, false, false, false});
                    pvTime.setLabel("年", "月", "日", "", "", "");
                    //定义时间开始，结束，默认选中
                    pvTime.setRangDate(startDate, Calendar.getInstance());
                    pvTime.setDate(selectedDate);
                    pvTime.isDialog(true);
                    BasePickerView pMonthTime = pvTime.build();
                    // Places the picker dialog full width at the bottom of the screen.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pMonthTime.getDialogContainerLayout().setLayoutParams(params);
                    Window mWindow = pMonthTime.getDialog().getWindow();
                    mWindow.setGravity(Gravity.BOTTOM);
                    pMonthTime.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    pMonthTime.show();

                }
            }, new SideSlideMenuPop.onTimeTypeClick() {
                @Override
                public void onTimeTypeClick(String info) {
                    // Choosing window "4" appends the custom-range section as the third entry if
                    // it is missing. Choosing any other window removes it, so the panel holds two
                    // or three sections.
                    timeType = info;
                    List<SideSlideMenuEntity> sideSlideMenuEntities = slideMenuPop.getAdapterEntitys();
                    if ("4".equals(info)){
                        if (sideSlideMenuEntities.size() != 3){
                            //时间选择器
                            btnsEntity3.setTitle("交易时间");
                            btnsEntity3.setType(4);//自定义时间
                            btnsEntity3.setEndTime(endTime);
                            btnsEntity3.setStartTime(startTime);
                            sideSlideMenuEntities.add(btnsEntity3);
                        }
                    }else {
                        if (sideSlideMenuEntities.size() == 3){
                            sideSlideMenuEntities.remove(2);
                        }
                    }
                    slideMenuPop.adapterNotify();



                }
            });
            slideMenuPop.showPopupWindow();
        }
    }


    @Override
    public void showLoading() {
        // The shared loading dialog is shown only while this activity is alive.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Closing the dialog on pause keeps it from staying over the next screen, such as a drill-down
     * launched from a row.
     */
    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        // A null bundle starts the activity with no extras.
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
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity info) {

    }

    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> entity) {

    }

    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity entity) {

    }

    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity info) {
        // A null response or null data clears the list and chart and resets both labels to
        // captions without amounts. A missing totals map or an empty chart list clears only its
        // own part.
        if (DataTool.isNotEmpty(info) && DataTool.isNotEmpty(info.getData())){
            FzCollectionRecordEntity.CollectMapDTO collectMap = info.getData().getCollectMap();
            List<FzCollectionRecordEntity.ChartListDTO> chartList = info.getData().getChartList();
            if (DataTool.isNotEmpty(collectMap)){
                txt_account_splitting_home_js_total.setText("交易金额 " + collectMap.getJsTotal());
                txt_account_splitting_home_pay_total.setText("结算金额 " + collectMap.getPayTotal());
            } else {
                txt_account_splitting_home_js_total.setText("交易金额" );
                txt_account_splitting_home_pay_total.setText("结算金额");
            }
            if (DataTool.isNotEmpty(chartList)){
                fzAdapter.setNewData(chartList);
                //柱状图
                initChartModel(aachart_view,chartList,3);
            } else {
                fzAdapter.setNewData(null);
                //柱状图
                initChartModel(aachart_view,new ArrayList<FzCollectionRecordEntity.ChartListDTO>(),3);
            }

        } else {
            fzAdapter.setNewData(null);
            //柱状图
            initChartModel(aachart_view,new ArrayList<FzCollectionRecordEntity.ChartListDTO>(),3);
            txt_account_splitting_home_js_total.setText("交易金额" );
            txt_account_splitting_home_pay_total.setText("结算金额");
        }
    }


    private void initChartModel(AAChartView aaChartView, List<FzCollectionRecordEntity.ChartListDTO> entities, int chartType) {
        // Each point is a [date, amount] pair, and a null or empty jsTotal counts as "0". For
        // example, jsTotal "12.5" gives {date, 12.5}. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        Object[] datas = new Object[entities.size()];
        String[] category = new String[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            category[i] = entities.get(i).getChartDate();
            datas[i] = new Object[]{entities.get(i).getChartDate(),Double.parseDouble(DataTool.isNotStringEmpty(entities.get(i).getJsTotal(), "0"))};
        }
        AAScrollablePlotArea area = null;
        String chart = "";
        String lableFormat = "";
        // Type 1 gives a pie chart with name and percentage labels. Type 2 gives a line chart
        // whose plot area scrolls once there are more than 15 points, at 30 per point, so 20
        // points give minWidth 600. Type 3 keeps an empty label format and no scroll area.
        if (chartType == 1){
            chart = "pie";
            lableFormat = "<span style=color:#333333;font-weight:thin;font-size:12px>{point.name}</span> <br> <span style=color:#333333;font-weight:bold;font-size:16px>{point.percentage:.2f}</span><span style=color:#333333;font-weight:thin;font-size:16px=>%</span>";

        } else if (chartType == 2){
            chart = "line";
            Integer minWidth = entities.size()>15 ? entities.size()*30 : 0;
            area = new AAScrollablePlotArea()
                    .minWidth(minWidth)
                    .scrollPositionX(0f);
        } else if (chartType == 3){
            chart = "column";
        }

        // The vertical gradient fill fades the same blue from 0.6 to 0.1 opacity.
        Map<String, Object> areaStart = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(73,147,236,0.6)", "rgba(73,147,236,0.1)");
        AAChartModel aaChartModel = new AAChartModel()
                .chartType(chart)
                .categories(category)
                .gradientColorEnable(true)
                .dataLabelsEnabled(true)
                .legendEnabled(false)
                .animationType("")
                .colorsTheme(new String[]{"#6AADFF"})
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
                .colorsTheme(new String[]{"#6AADFF"})
                .scrollablePlotArea(area)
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
                                        .format(lableFormat)
                                )
                                .fillColor(areaStart)
                                .data(datas),
                });

        // After conversion to options, type 2 dashes the x grid lines. Other types set the legend
        // symbol radius, centre alignment and top margin.
        AAOptions aaOptions = aaChartModel.aa_toAAOptions();
        if (chartType == 2) {
            aaOptions.xAxis.gridLineDashStyle = "Dash";
        } else {
            aaOptions.legend.symbolRadius(0);
            aaOptions.legend.align("center");
            aaOptions.legend.itemMarginTop(20);
        }
        aaChartView.aa_drawChartWithChartOptions(aaOptions);

    }
}
