/*
 * Shows the charging-device analysis screen: four RecyclerViews hold summary tiles, chart cards,
 * period chips and a ranked device list, all filled from one presenter request. Each filter change
 * (period chip, project or date range in the side menu, chart sub-title pick) updates the shared
 * fields dateType, projectId, startTime or endTime and then calls consumptionAnalysisAll, which
 * packs them into the request map. The presenter answers through deviceAnalysisAll, which replaces
 * the adapters' data. initData must create the adapters before initListener attaches to them, and
 * taps on tiles or rows open other screens through launchActivity with the current projectId.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.di.component.DaggerDeviceRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.DeviceRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.DeviceRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IconListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SocketRankListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.DeviceRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeChartViewAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ConsumeRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.DeviceRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceRechargeActivity extends BaseActivity<DeviceRechargePresenter> implements DeviceRechargeContract.View, View.OnClickListener{


    @BindView(R.id.rv_device_recharge)
    RecyclerView rv_device_recharge;
    @BindView(R.id.rv_device_recharge_time)
    RecyclerView rv_device_recharge_time;
    @BindView(R.id.rv_device_recharge_list)
    RecyclerView rv_device_recharge_list;
    @BindView(R.id.rv_device_recharge_chart_view)
    RecyclerView rv_device_recharge_chart_view;

    private DeviceRechargeAdapter deviceRechargeAdapter;
    private ConsumeRechargeAdapter rechargeAdapter;
    private SideSlideMenuPop slideMenuPop;//筛选
    /**
     * An empty projectId matches the side menu's "全部项目" entry, whose id is set empty; projectName
     * fills the title bar and is passed to the device-list screen.
     */
    private String projectId="",projectName="";
    /**
     * Both are null until picked, yet are still sent as startDay and endDay, and they are compared
     * as strings when the date pickers decide limits.
     */
    private String startTime, endTime;//开始时间 结束时间
    private Date startDate;//开始时间
    /**
     * The index in this array is what gets sent as dateType: tapping the third chip sends 2.
     */
    private String[] stringsmg = {"过去30天", "过去60天", "过去180天", "过去360天"};
    /**
     * Starts at 0 to match the first chip, which initData marks as checked.
     */
    private int dateType=0;
    /**
     * Holds the last response that deviceAnalysisAll accepted.
     */
    private DeviceRechargeEntity getEntity;
    private DeviceRechargeItemAdapter itemAdapter;
    private AnalysisRechargeChartViewAdapter chartViewTopAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDeviceRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_device_recharge; 
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("设备分析");
        setTopBtnRight("全部项目");
        // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to
        // its minimum size first; with empty bounds the icon beside the right button would not be
        // drawn.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_project_select);
        //图片尺寸重置
        int width = drawable.getMinimumWidth();
        int height = drawable.getMinimumHeight();
        drawable.setBounds(0, 0, width, height);
        //按钮设置
        getBtnRight().setCompoundDrawables(null, null, drawable, null);
        
        
        // 数据统计
        rv_device_recharge.setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns lay the six tiles built in deviceAnalysisAll out as two rows of three.
        rechargeAdapter = new ConsumeRechargeAdapter(this);
        rv_device_recharge.setAdapter(rechargeAdapter);

        //chartViewTop
        rv_device_recharge_chart_view.setLayoutManager(new LinearLayoutManager(this));
        chartViewTopAdapter = new AnalysisRechargeChartViewAdapter(this);
        rv_device_recharge_chart_view.setAdapter(chartViewTopAdapter);
        // 时间段选择
        rv_device_recharge_time.setLayoutManager(new GridLayoutManager(this, 4));
        // Four columns keep the four period chips from stringsmg on a single row.
        deviceRechargeAdapter = new DeviceRechargeAdapter(this);
        rv_device_recharge_time.setAdapter(deviceRechargeAdapter);
        // One chip per stringsmg entry, with only the first checked so the display agrees with the
        // initial dateType of 0.
        List<StripeEntity> listTitle = new ArrayList<>();
        for (int i = 0; i < stringsmg.length; i++) {
            StripeEntity entity=new StripeEntity();
            entity.setName(stringsmg[i]);
            if (i==0){
                entity.setChecked(true);
            }
            listTitle.add(entity);
        }
        deviceRechargeAdapter.setNewData(listTitle);
        // 设备列表
        rv_device_recharge_list.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new DeviceRechargeItemAdapter(this,2);
        rv_device_recharge_list.setAdapter(itemAdapter);
        // This empty layout takes the device list's place whenever a response brings no rows.
        itemAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled,null));
        
        // Must run after all four adapters exist, because it attaches listeners to each of them
        // and to the right button.
        initListener();

        setTopBelowTitle("(全部项目)");
        // First request: dateType 0, empty projectId for all projects, and null start and end days
        // since no dates are picked yet.
        consumptionAnalysisAll("","");
    }

    /**
     * Gathers the current filter fields into the base parameter map and hands it to the presenter,
     * whose result arrives in deviceAnalysisAll. Every filter change calls this, so each request
     * carries the latest dateType, projectId and date range together.
     */
    private void consumptionAnalysisAll(String key,String value) {
        HashMap<String, Object> paramsMap = BaseMap.getInstance().getBaseMap();
        paramsMap.put("dateType",dateType);
        paramsMap.put("projectId",projectId);
        paramsMap.put("startDay",startTime);
        paramsMap.put("endDay",endTime);
        // Only the chart sub-title picker passes a key; the other callers pass empty strings and
        // add no extra entry.
        if (DataTool.isNotEmpty(key)){
            paramsMap.put(key,value);
        }

        //请求
        mPresenter.deviceAnalysisAll(paramsMap);
    }
    //筛选
    private void shaixun(){
        // Opens the side filter menu. The first call builds the popup with a project section and a
        // date section; later calls, including the one made after each date pick, reuse that popup
        // and only push the updated date entity through adapterChanged, so the project list is
        // handed over only on creation.
        boolean isType=false;
        List<SideSlideMenuEntity>menuEntityList=new ArrayList<>();
        //项目列表 type==1
        SideSlideMenuEntity menuEntityProject=new SideSlideMenuEntity();
        menuEntityProject.setTitle("项目名称");
        menuEntityProject.setType(1);
        List<MenuDataEntity>menuEntityList1=new ArrayList<>();
        MenuDataEntity dataEntities=new MenuDataEntity();
        dataEntities.setId("");
        dataEntities.setTitle("全部项目");
        dataEntities.setChoose(true);
        // The all-projects entry comes first, with an empty id, and is pre-chosen to match the
        // initial projectId.
        menuEntityList1.add(dataEntities);
        List<ProjectEntity> projectEntityList = AppInfo.getProjectEntityList();
        for (int i = 0; i < projectEntityList.size(); i++) {
            ProjectEntity projectEntity = projectEntityList.get(i);
            MenuDataEntity dataEntity1=new MenuDataEntity();
            dataEntity1.setId(projectEntity.getProjectId());
            dataEntity1.setTitle(projectEntity.getProjectName());
            menuEntityList1.add(dataEntity1);
        }
        menuEntityProject.setDataEntities(menuEntityList1);
        menuEntityList.add(menuEntityProject);
        
        // Type 4 marks the date section; it carries the current startTime and endTime so the menu
        // shows the latest picks.
        SideSlideMenuEntity menuEntity=new SideSlideMenuEntity();
        menuEntity.setTitle("数据时间");
        menuEntity.setType(4);
        menuEntity.setEndTime(endTime);
        menuEntity.setStartTime(startTime);
        menuEntityList.add(menuEntity);
        
        // "project" is the key under which onMenuClick later reads the chosen project id back from
        // meunKeyType.
        String[] key = new String[1];
        key[0] = "project";

        String[] userType = new String[1];
        userType[0] = "";

        // Reuse path: the popup already holds its project section, so only the date entity is
        // refreshed before showing it again.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.adapterChanged(menuEntity);
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, key, userType, menuEntityList, isType, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> menuEntity, Map<String, String> meunKeyType) {
                    // The chosen id is read under "project", and the same map is then looked up
                    // with that id to get the project's title, which fills the right button and
                    // the subtitle before a new request is sent.
                    projectId=meunKeyType.get("project");
                    projectName=meunKeyType.get(projectId);
                    setTopBtnRight(projectName);
                    setTopBelowTitle("(" + projectName + ")");
                    consumptionAnalysisAll("","");
                    slideMenuPop.dismiss();
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int type) {
                    // type 1 picks the start day, type 2 the end day. The earliest selectable day,
                    // startDate2, stays null unless a start day is known and either no end day is
                    // set or the start sorts before the end as a string; picking the start clears
                    // startDate first, so the start picker is never limited by an earlier start.
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate2 = null;
                    if (type == 1) {
                        //点击开始时间时要把可选时间最小值复原
                        startDate = null;
                    }
                    if (DataTool.isNotEmpty(startDate)) {
                        //表示已经改变时间
                        if (DataTool.isNotEmpty(endTime)) {
                            //比较字符串时间
                            if (startTime.compareTo(endTime) < 0) {
                                //如果开始时间小于结束时间 改变可选时间最小值
                                startDate2 = Calendar.getInstance();
                                startDate2.setTime(startDate);
                            }
                        } else {
                            startDate2 = Calendar.getInstance();
                            startDate2.setTime(startDate);
                        }

                    }
                    //时间选择器
                    TimePickerBuilder pvTime = new TimePickerBuilder(DeviceRechargeActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {

                            // An end day is kept only when no start exists or the start sorts
                            // before it as a string; otherwise a toast is shown and endTime keeps
                            // its old value. In every case shaixun runs afterwards to push the
                            // dates into the open menu.
                            if (type == 2) {//结束时间
                                //比较字符串时间
                                if (!DataTool.isNotEmpty(startTime) || startTime.compareTo(TimeUtil.date2String(date)) < 0) {
                                    endTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                                } else {
                                    ToastUtil.toastShortMessage("不能小于开始时间");
                                }
                            } else if(type == 1){//开始时间
                                // The new start is kept as a Date, which sets the end picker's
                                // lower limit next time, and as a formatted string used in
                                // requests and comparisons.
                                startDate = date;
                                startTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                                //比较字符串时间
                                if (startTime.compareTo(TimeUtil.date2String(date)) < 0) {
                                    endTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatyymmdd());
                                }
                                if (DataTool.isNotEmpty(endTime)){
                                    //比较字符串时间
                                    if (startTime.compareTo(endTime) > 0) {
                                        // An end time earlier than the new start is dropped, so the
                                        // user has to pick the end time again.
                                        endTime = "";
                                    }
                                }
                            }
                            //刷新
                            shaixun();
                        }
                    });
                    //年月日时分的显示与否，不设置则默认全部显示
                    pvTime.setType(new boolean[]{true, true, true, false, false, false});
                    pvTime.setLabel("年", "月", "日", null, null, null);
                    // The upper limit is the current moment, so future days cannot be chosen; the
                    // lower limit is startDate2 as worked out above.
                    pvTime.setRangDate(startDate2, Calendar.getInstance());
                    pvTime.setDate(selectedDate);
                    pvTime.isDialog(true);
                    BasePickerView pickerView = pvTime.build();

                    // The dialog container is stretched to full width and pinned to the bottom,
                    // matching the window settings below, so the picker sits as a bottom sheet.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    pickerView.getDialogContainerLayout().setLayoutParams(params);
                    Window window = pickerView.getDialog().getWindow();
                    window.setGravity(Gravity.BOTTOM);//dialog显示在底部
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//宽度撑满，高度自适应
                    pickerView.show();
                }
            });
            slideMenuPop.showPopupWindow();
        }

    }

    public void initListener() {
        //Adapter 监听
        deviceRechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Works as a single choice: every chip is unchecked, the tapped one checked, and
                // its position becomes dateType, so tapping the fourth chip requests period 3
                // before the chips are redrawn.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((StripeEntity) adapter.getData().get(i)).setChecked(false);
                }
                ((StripeEntity) adapter.getData().get(position)).setChecked(true);
                dateType = position;
                consumptionAnalysisAll("","");
                adapter.notifyDataSetChanged();
            }
        });
        //筛选
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The debouncing listener ignores taps that follow too quickly, so the menu is not
                // opened twice in a row.
                shaixun();
            }
        });

        chartViewTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tapping a chart card's child view offers that card's subtitle options. Names and
                // values go into two parallel lists, so the picked index selects both the label to
                // show and the value sent under the card's subtitleKey.
                IconListDTO iconListDTO = (IconListDTO) baseQuickAdapter.getItem(position);
                List<String> stringName=new ArrayList<>();
                List<String> stringValues=new ArrayList<>();
                for (int i = 0; i < iconListDTO.getSubtitleVOList().size(); i++) {
                    stringName.add(iconListDTO.getSubtitleVOList().get(i).getName());
                    stringValues.add(iconListDTO.getSubtitleVOList().get(i).getValue());
                }
                OptionsPickerView pvOptions = new OptionsPickerBuilder(DeviceRechargeActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        iconListDTO.setSubtitle(stringName.get(options1));
                        consumptionAnalysisAll(iconListDTO.getSubtitleKey(),stringValues.get(options1));
                    }
                }).build();
                pvOptions.setPicker(stringName, null, null);//单级选择器
                pvOptions.show();
            }
        });
        //设备条目     
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Opens the device detail screen for the tapped row, passing its deviceNum
                // together with the current projectId.
                SocketRankListDTO socketRankListDTO = (SocketRankListDTO) baseQuickAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("deviceNum", socketRankListDTO.getDeviceNum());
                bundle.putString("projectId", projectId);
                launchActivity(DeviceDetailsActivity.class, bundle);
            }
        });
        //top条目
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Tiles are matched by the titles set in deviceAnalysisAll: online devices open
                // the device list with deviceState "1", offline ones with "2", both for the
                // current project; the other four tiles start nothing.
                StripeEntity state = (StripeEntity) baseQuickAdapter.getItem(position);
                if ("在线设备".equals(state.getName())){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("projectId", projectId);
                    bundle.putString("projectName", projectName);
                    bundle.putString("deviceState", "1");
                    launchActivity(ChargingItemListActivity.class, bundle);
                }else if ("离线设备".equals(state.getName())){
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("projectId", projectId);
                    bundle.putString("projectName", projectName);
                    bundle.putString("deviceState", "2");
                    launchActivity(ChargingItemListActivity.class, bundle);
                }
            }
        });
    }
    

    @Override
    public void onRefreshing() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void deviceAnalysisAll(DeviceRechargeEntity deviceAllEntity) {
        // A response DataTool treats as empty is ignored, leaving the earlier data on screen.
        // Otherwise chart cards and the ranked list are replaced first.
        if (DataTool.isNotEmpty(deviceAllEntity)){
            getEntity=deviceAllEntity;
            chartViewTopAdapter.setNewData(getEntity.getIcons());
            itemAdapter.setNewData(getEntity.getDeviceRankVOList());
            
            // Titles and counts pair by index, so position 1 always shows the online-device count;
            // the click listener relies on these exact titles.
            String[] title = {"设备总量", "在线设备", "离线设备", "充电口总量", "占用充电口", "空闲充电口"};
            String[] numString = new String[6];
            numString[0] = deviceAllEntity.getDeviceCount();
            numString[1] =deviceAllEntity.getOnLineDevice();
            numString[2] = deviceAllEntity.getOffLineDevice();
            numString[3] = deviceAllEntity.getSocketCount();
            numString[4] = deviceAllEntity.getOccupySocketCount();
            numString[5] = deviceAllEntity.getNotOccupySocketCount();
            List<StripeEntity> stripeEntities = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                StripeEntity stripeEntity = new StripeEntity();
                stripeEntity.setName(title[i]);
                stripeEntity.setValue(numString[i]);
                stripeEntities.add(stripeEntity);
            }
            rechargeAdapter.setNewData(stripeEntities);
        }
    }


    @Override
    public void showLoading() {
        // The loading dialog is shown only while the activity is alive, so a late presenter call
        // after the screen closes does not try to show it.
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
        // Dismissing on pause stops a loading dialog from staying up when another screen, such as
        // device details, is opened.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.txt_finish, R.id.txt_consent})
    @Override
    public void onClick(View view) {
        // Receives the debounced clicks the view binding attaches to txt_finish and txt_consent.
        switch (view.getId()) {
            case R.id.txt_finish:
                break;
            case R.id.txt_consent:
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(Class<?> tageClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(DeviceRechargeActivity.this, tageClass);
        // Extras are attached only when a bundle is given; the intent is then started through
        // ArmsUtils.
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
