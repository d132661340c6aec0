/*
 * Lists parking vehicle records page by page in one of two modes chosen by the "type" extra, with
 * a plate search and a side-slide filter for car type and a time range. Every request goes through
 * the body map. initData seeds projectId, parkingId and isExit, the search box adds carNumber, and
 * the filter adds cardType, startTime and endTime. listCarRecord() resets paging before handing
 * body to the presenter. The presenter answers through listCarRecord(RecordEntity), which fills
 * the summary counts and either replaces or appends rows depending on current. The time picker
 * writes the startTime and endTime fields and then reopens the filter so the new values show.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerRecordComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.RecordContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.MenuDataEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.RecordEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.SideSlideMenuEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.RecordPresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.RecordAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.SideSlideMenuPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.rwl.utilstool.TimeUtil;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static com.jess.arms.utils.Preconditions.checkNotNull;
import static com.rwl.utilstool.DataTool.isNotEmpty;

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordContract.View {
    /**
     * Record mode from the "type" extra: 1 and 2 each set a title, popTitle and the on-line row's
     * visibility, and any other value leaves all three at their defaults. The mode is also sent as
     * isExit and passed to the adapter.
     */
    private int type = 0;
    private String projectId;
    private String parkingId;
    /**
     * Parallel with stringIds: the filter pairs stringTitles[i] with stringIds[i] and loops over
     * stringTitles.length, so both arrays must keep the same length and order.
     */
    private String[] stringTitles = {"临时车","月卡车","贵宾车"};
    private String[] stringIds = {"2","1","3"};
    /**
     * Request parameters reused by every list call; filters and the search text stay in body until
     * overwritten or removed, so a later page request carries the same filters as page 1.
     */
    private Map<String, Object> body =BaseMap.getInstance().getBaseMap();
    private RecordAdapter adapter;
    /**
     * Title of the time-range filter entry; it stays empty when type is neither 1 nor 2.
     */
    private String popTitle = "";
    /**
     * Page number of the latest request: 1 makes the next response replace the list, and anything
     * higher makes it append.
     */
    private int current = 1;
    private SideSlideMenuPop slideMenuPop;
    //储存查询的起始时间
    private Date startDate;
    /**
     * Filter bounds chosen in the time picker, held as formatted text; endTime can become ""
     * rather than null when a new start passes it.
     */
    private String startTime,endTime;
    @BindView(R.id.ll_is_on_line)
    View ll_is_on_line;
    @BindView(R.id.rv_record_list)
    RecyclerView rv_record_list;
    @BindView(R.id.txt_record_total_space)
    TextView txt_record_total_space;
    @BindView(R.id.txt_record_monthly_card)
    TextView txt_record_monthly_card;
    @BindView(R.id.txt_record_temporary)
    TextView txt_record_temporary;
    @BindView(R.id.searchContent)
    EditText searchContent;




    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecordComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        projectId = getIntent().getStringExtra("projectId");
        parkingId = getIntent().getStringExtra("parkingId");
        if (type ==1){
            setTopTitle("出入记录");
            popTitle  ="出场时间";
            ll_is_on_line.setVisibility(View.GONE);
        }else if (type ==2){
            setTopTitle("在场车辆");
            popTitle  ="入场时间";
            ll_is_on_line.setVisibility(View.VISIBLE);
        }
        body.put("projectId",projectId);
        body.put("parkingId",parkingId);
        body.put("isExit",type);
        listCarRecord();
        setTopBtnRight("筛选");
        rv_record_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this,type);
        rv_record_list.setAdapter(adapter);
        //列表空白界面
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_data_group, null));
        initListener();
        // Load-more raises current before the request, so the response handler sees a value above
        // 1 and appends. For example, the first scroll after page 1 sends current 2.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                body.put("current", ++current);
                mPresenter.listCarRecord(body);
            }
        },rv_record_list);

        // Removes any carNumber left in body, so later requests carry no plate filter until a
        // search sets one.
        body.remove("carNumber");
        //设置软键盘搜索按钮监听
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a query. Returning true consumes it, while
            // other actions return false and keep their default handling. An empty box sends
            // carNumber as "" rather than removing it.
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                String contentStr = searchContent.getText().toString().trim();
                body.put("carNumber",contentStr);
                listCarRecord();
                return true;
            }else {
                return false;
            }
        });
    }
    /**
     * Starts a fresh query at page 1 with 10 rows, which matches the size check in
     * listCarRecord(RecordEntity) that decides whether more pages exist.
     */
    private void listCarRecord(){
        current =1;
        body.put("current", 1);
        body.put("size", 10);
        mPresenter.listCarRecord(body);
    }

    /**
     * 设置各个监听
     */
    public void initListener(){
        //筛选
        getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                shaixun();
            }
        });
        //列表点击
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

    }

    /**
     * 筛选
     */
    private void shaixun() {
        // Both filter entries are rebuilt on every call. Entry 0 lists the three car types with
        // none chosen, and entry 1 carries popTitle and the current startTime and endTime.
        List<SideSlideMenuEntity> menuEntityList = new ArrayList<>();
        SideSlideMenuEntity entity = new SideSlideMenuEntity();
        entity.setTitle("车辆类型");
        entity.setType(1);

        List<MenuDataEntity> dataEntityList = new ArrayList<>();
        for (int i = 0;i<stringTitles.length;i++){
            MenuDataEntity dataEntity = new MenuDataEntity();
            dataEntity.setId(stringIds[i]);
            dataEntity.setTitle(stringTitles[i]);
            dataEntity.setChoose(false);
            dataEntityList.add(dataEntity);
        }
        entity.setDataEntities(dataEntityList);
        menuEntityList.add(entity);

        SideSlideMenuEntity entity1 = new SideSlideMenuEntity();
        entity1.setTitle(popTitle);
        entity1.setType(4);
        entity1.setEndTime(endTime);
        entity1.setStartTime(startTime);
        menuEntityList.add(entity1);

        String[] strings = new String[]{"cardType","mainTaskStatus"};
        String[] strings1 = new String[]{"",""};
        // Once the pop exists only the time entry is passed to it, so the car-type entry built
        // above is used only when the pop is first created.
        if (isNotEmpty(slideMenuPop)) {
            slideMenuPop.adapterChanged(entity1);
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, strings, strings1, menuEntityList, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> menuEntityList, Map<String, String> parameterList) {
                    // cardType is read from the pop's parameter map, keyed by the names in
                    // strings.
                    body.put("cardType",parameterList.get("cardType"));

                    try {
                        // Index 1 is the time entry because it was added second. Any exception
                        // while reading it is printed, and the list is still reloaded from page 1.
                        if (isNotEmpty(menuEntityList.get(1).getEndTime())) {
                            // A cleared end time is removed from the request; a cleared start
                            // time keeps its earlier value.
                            body.put("endTime", menuEntityList.get(1).getEndTime());
                        } else {
                            body.remove("endTime");
                        }
                        if (isNotEmpty(menuEntityList.get(1).getStartTime())) {
                            body.put("startTime", menuEntityList.get(1).getStartTime());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    listCarRecord();
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int type) {
                    // Inside this callback, type is the picker kind (1 for start, 2 for end) and
                    // shadows the activity's record type.
                    Calendar now = Calendar.getInstance();
                    Calendar start = null;
                    // Picking a start clears startDate, so start stays null and the picker gets no
                    // lower bound Calendar.
                    if (type == 1){
                        startDate = null;
                    }
                    //根据所选时间作最小时间
                    if (isNotEmpty(startDate)) {
                        if (isNotEmpty(endTime)) {
                            if (startTime.compareTo(endTime)<0) {
                                start = Calendar.getInstance();
                                start.setTime(startDate);
                            }
                        } else {
                            start = Calendar.getInstance();
                            start.setTime(startDate);
                        }
                    }

                    TimePickerBuilder timePickerBuilder = new TimePickerBuilder(RecordActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date,View v) {
                            // An end is kept only when no start exists or the start sorts before
                            // the picked moment; otherwise a toast is shown and endTime is left
                            // unchanged.
                            if (type == 2) {
                                //结束时间
                                if (startTime == null || startTime.compareTo(TimeUtil.date2String(date))<0) {
                                    endTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatYMDHMS());
                                } else {
                                    ToastUtil.toastShortMessage("不能小于开始时间");
                                }
                            } else if (type == 1) {
                                startDate = date;
                                //开始时间
                                startTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatYMDHMS());
                                if (startTime.compareTo(TimeUtil.date2String(date))<0) {
                                    endTime = TimeUtil.date2String(date, TimeUtil.getDefaultFormatYMDHMS());
                                }
                                //选择开始时间后，需要清除结束时间
                                if (isNotEmpty(endTime) && startTime.compareTo(endTime)>0) {
                                    // Set to "" so that the isNotEmpty check when opening the end
                                    // picker treats the end as unset.
                                    endTime = "";
                                }
                            }
                            // Reopens the filter with the new times; since the pop already exists,
                            // this only refreshes its time entry.
                            shaixun();
                        }
                    });
                    // All six fields from year to second can be picked, and the range runs from
                    // start (or no bound) up to the moment the picker opens.
                    timePickerBuilder.setType(new boolean[]{true, true, true, true, true, true});
                    timePickerBuilder.setLabel("年","月","日","时","分","秒");
                    timePickerBuilder.setRangDate(start, Calendar.getInstance());
                    timePickerBuilder.setDate(now);
                    timePickerBuilder.isDialog(true);
                    BasePickerView timePicker = timePickerBuilder.build();
                    // Stretches the picker's content across the full width and pins it to the
                    // bottom of the window.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    timePicker.getDialogContainerLayout().setLayoutParams(params);
                    Window dialogWindow = timePicker.getDialog().getWindow();
                    dialogWindow.setGravity(Gravity.BOTTOM);
                    dialogWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    timePicker.show();
                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    @Override
    public void listCarRecord(RecordEntity entity) {
        // Every response closes the filter pop, including responses to load-more requests.
        if (isNotEmpty(slideMenuPop)){
            slideMenuPop.dismiss();
        }
        // A null entity changes nothing, including the load-more state.
        if (isNotEmpty(entity)) {
            if (isNotEmpty(entity.getCountBePresent())){
                RecordEntity.CountBePresentDTO countBePresent = entity.getCountBePresent();
                txt_record_total_space.setText(countBePresent.getTotalNum());
                txt_record_monthly_card.setText(countBePresent.getMonthlyCar());
                txt_record_temporary.setText(countBePresent.getTemporaryCar());
            }
            if (current == 1) {
                adapter.setNewData(entity.getRecords());
            }else {
                adapter.addData(entity.getRecords());
            }
            // A page of 10 or more rows keeps load-more enabled, and fewer rows ends it. For
            // example, a second page of 7 rows is appended and loadMoreEnd stops further requests.
            if (entity.getRecords().size()>=10){
                adapter.loadMoreComplete();
            }else {
                adapter.loadMoreEnd();
            }



        }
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
        // Dismissing on pause keeps the loading dialog from outliving the visible screen.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {

    }
    @Override
    public void launchActivity(Class<?> aClass,Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,aClass);
        // Extras are copied only when a bundle is given.
        if (bundle != null){
            intent.putExtras(bundle);
        }
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
