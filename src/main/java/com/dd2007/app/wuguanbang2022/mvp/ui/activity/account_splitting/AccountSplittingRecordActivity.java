/*
 * Shows a paged list of withdrawal reconciliation records with three running totals above it, all
 * loaded through the presenter's findWithdrawalAmount call using the current project, trade type,
 * time window, tenant id and search text. Pull-to-refresh, the keyboard search action and the
 * filter popup each reset to page 1 and set isEnd before requesting. Reaching the bottom of the
 * outer scroll view requests the next page while isEnd is false. The response callback fills the
 * totals, sets isEnd from the page count, and either replaces or extends the list depending on
 * pageIndex. The filter popup is built once and reused, and its time picker writes startTime and
 * endTime and then calls shaixun again to show the new times.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.BasePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AccountSplittingHomeAdapter;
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
import java.util.List;
import java.util.Map;

/**
 * 提现对账
 * */
public class AccountSplittingRecordActivity extends BaseActivity<AccountSplittingHomePresenter> implements AccountSplittingHomeContract.View {

    @BindView(R.id.nsv)
    NestedScrollView nsv;//主布局
    @BindView(R.id.searchContent)
    EditText searchContent;//搜索输入框
    @BindView(R.id.txt_account_splitting_record_cashed)
    TextView txt_account_splitting_record_cashed;//累积提现
    @BindView(R.id.txt_account_splitting_record_cashed_sure)
    TextView txt_account_splitting_record_cashed_sure;//正在处理
    @BindView(R.id.txt_account_splitting_record_cashed_finish)
    TextView txt_account_splitting_record_cashed_finish;//已结算
    @BindView(R.id.iv_goto_top)
    ImageView iv_goto_top;//去顶部按钮
    @BindView(R.id.rv_account_splitting_record)
    RecyclerView rv_account_splitting_record;//内容布局
    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;//刷新控件

    /**
     * Date of the last start time picked in the filter's time picker, used as the lower bound when
     * the end time is picked; null until a start time is picked and reset to null whenever the
     * start picker is opened.
     */
    private Date startDate;

    private AccountSplittingHomeAdapter adapter;
    private String signId;
    private String startTime;
    private String endTime;
    /**
     * Empty means every trade type; it matches stringSmgId[0], the id of the first menu entry.
     */
    private String tradType = "";

    private SideSlideMenuPop slideMenuPop;
    /**
     * Parallel to stringSmgId: the label at index j belongs to the id at the same index, and
     * shaixun walks stringSmgId with stringSmg's length, so both arrays must keep the same length.
     */
    private String[] stringSmg = new String[]{"全部", "充电桩", "缴费", "商城", "直饮水", "云停车", "app", "广告余额充值", "超级屏广告", "移动端广告", "短信充值"};
    private String[] stringSmgId = new String[]{"", "0", "1", "3", "4", "5", "6", "7", "8", "9","15"};

    /**
     * 1-based page number; the response handler compares it with the server's page count.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * Kept up to date on every keystroke, so refresh, filter and paging requests send whatever is
     * typed even if search was never pressed.
     */
    private String search = "";
    private String projectId = "";
    /**
     * Set true by refresh, search and filter before a page-1 request, which blocks scroll paging
     * until a response with more pages arrives; the response handler clears it while more pages
     * remain and sets it true otherwise.
     */
    private boolean isEnd = false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity's dependencies, including the presenter that every request below
        // goes through.
        DaggerAccountSplittingHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_splitting_record;//如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTopTitle("提现对账");
        setTopBtnRight("筛选");
        this.setLeftButtonImage(R.drawable.ic_back_black_white);
        this.getBtnRight().setTextSize(14);
        this.getBtnRight().setTextColor(getResources().getColor(R.color.white));
        this.setTopTitleColor(getResources().getColor(R.color.white));
        this.setTopBgColor(getResources().getColor(R.color.colorPrimary));

        // Default window runs from midnight of the date TimeUtil.addDate() returns to the last
        // second of today; with projectId, tradType and search all empty, the first request covers
        // every project and every trade type.
        signId = AppInfo.getUserEntity().getTenantId();
        startTime = TimeUtil.addDate() + " 00:00:00";
        endTime = TimeUtil.getNewTime(TimeUtil.getDefaultFormatyymmdd())+" 23:59:59";//获取当天最后一秒
        mPresenter.findWithdrawalAmount(pageIndex,pageSize,projectId,tradType,startTime,endTime,signId,search);
        rv_account_splitting_record.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountSplittingHomeAdapter(this);
        rv_account_splitting_record.setAdapter(adapter);
        // The adapter shows this view whenever its data is empty, for example after
        // setNewData(null) in the response handler.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_data_patrolled,null);
        adapter.setEmptyView(view);
        TextView txt_name = view.findViewById(R.id.txt_name);
        txt_name.setText("暂无对账记录");
        initListener();
    }

    public void initListener() {

        // Starts over from page 1; isEnd stays true to block scroll paging until the response
        // reports more pages, and onRefreshing stops the spinner.
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isEnd = true;
                pageIndex = 1;
                mPresenter.findWithdrawalAmount(pageIndex,pageSize,projectId,tradType,startTime,endTime,signId,search);
            }
        });

        rv_account_splitting_record.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Pull-to-refresh is enabled only while the list is at its top: the first child is
                // not above the top edge and the list cannot scroll further up.
                int top = (recyclerView == null || recyclerView.getChildCount() == 0) ?
                        0 : recyclerView.getChildAt(0).getTop();
                smartRefresh.setEnabled(top >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }
        });

        // Only the IME search action is handled; it trims the text and restarts from page 1, and
        // returning true consumes the action, while any other action returns false so it keeps its
        // default handling.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search = searchContent.getText().toString().trim();
                pageIndex = 1;
                isEnd = true;
                mPresenter.findWithdrawalAmount(pageIndex,pageSize,projectId,tradType,startTime,endTime,signId,search);
                return true;
            }
            return false;
        });
        //监听输入框变化
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stored untrimmed here; only the search action trims it.
                search = s.toString();
            }
        });
        //列表回到顶部
        iv_goto_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the outer NestedScrollView, which holds the list, rather than the
                // RecyclerView itself.
                nsv.scrollTo(0, 0);
            }
        });
        //滑动到底部时加载下一页
        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height; for example, with 3000 px of content in a 1800 px viewport, that is
                // scrollY 1200.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (!isEnd) {
                        // pageIndex is raised before the response arrives, and the response
                        // handler then compares the page count with this new value.
                        pageIndex = pageIndex + 1;
                        mPresenter.findWithdrawalAmount(pageIndex,pageSize,projectId,tradType,startTime,endTime,signId,search);
                    }
                }
            }
        });
        //Item点击
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The row at position i is sent to the details screen as a Serializable under the
                // key "dataDTO".
                AccountSplittingHomeEntity.DataDTO dataDTO = (AccountSplittingHomeEntity.DataDTO) baseQuickAdapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putSerializable("dataDTO",dataDTO);
                launchActivity(AccountSplittingDetailsActivity.class,bundle);
            }
        });
        //TopBar右按钮点击事件
        this.getBtnRight().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                shaixun();
            }
        });
    }

    //筛选
    private void shaixun() {
        // Builds three filter sections in a fixed order: project (type 1), trade type (type 2) and
        // time (type 4); onMenuClick reads the first two back by index 0 and 1.
        List<SideSlideMenuEntity> sideSlideMenuEntityList = new ArrayList<>();
        SideSlideMenuEntity sideSlideMenuEntity = new SideSlideMenuEntity();
        sideSlideMenuEntity.setTitle("项目名称");
        sideSlideMenuEntity.setType(1);
        List<MenuDataEntity> list = new ArrayList<>();
        // First project entry has an empty id, so choosing it sends an empty projectId, the same
        // as the initial state.
        MenuDataEntity menuDataEntity0 = new MenuDataEntity();
        menuDataEntity0.setId("");
        menuDataEntity0.setTitle("全部项目");
        menuDataEntity0.setChoose(true);
        list.add(menuDataEntity0);
        for (int j = 0; j < AppInfo.getProjectEntityList().size(); j++) {
            ProjectEntity projectEntity = AppInfo.getProjectEntityList().get(j);
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(projectEntity.getProjectId());
            menuDataEntity.setTitle(projectEntity.getProjectName());
            list.add(menuDataEntity);
        }
        sideSlideMenuEntity.setDataEntities(list);
        sideSlideMenuEntityList.add(sideSlideMenuEntity);

        SideSlideMenuEntity sideSlideMenuEntity4 = new SideSlideMenuEntity();
        sideSlideMenuEntity4.setTitle("交易类型");
        sideSlideMenuEntity4.setType(2);
        List<MenuDataEntity> list4 = new ArrayList<>();
        for (int j = 0; j < stringSmg.length; j++) {
            MenuDataEntity menuDataEntity = new MenuDataEntity();
            menuDataEntity.setId(stringSmgId[j]);
            menuDataEntity.setTitle(stringSmg[j]);
            // Marks the entry whose id equals tradType as chosen, so tradType "3" marks the entry
            // at index 3; when tradType is empty, only index 0 is marked and tradType stays empty.
            if (DataTool.isNotEmpty(tradType)) {
                if (tradType.equals(stringSmgId[j])) {
                    menuDataEntity.setChoose(true);
                    tradType = stringSmgId[j];
                } else {
                    menuDataEntity.setChoose(false);
                }
            }else {
                if (j == 0) {
                    menuDataEntity.setChoose(true);
                    tradType = stringSmgId[0];
                }
            }
            list4.add(menuDataEntity);
        }
        sideSlideMenuEntity4.setDataEntities(list4);
        sideSlideMenuEntityList.add(sideSlideMenuEntity4);

        SideSlideMenuEntity sideSlideMenuEntity5 = new SideSlideMenuEntity();
        sideSlideMenuEntity5.setTitle("交易时间");
        sideSlideMenuEntity5.setType(4);
        sideSlideMenuEntity5.setEndTime(endTime);
        sideSlideMenuEntity5.setStartTime(startTime);
        sideSlideMenuEntityList.add(sideSlideMenuEntity5);

        String[] twoTypeName = new String[]{"cardType", "mainTaskStatus"};
        String[] nums = new String[]{"", ""};
        // When the popup already exists, only the time section is passed to adapterChanged, so the
        // project and trade type lists built above are used only when the popup is first created.
        if (DataTool.isNotEmpty(slideMenuPop)) {
            slideMenuPop.adapterChanged(sideSlideMenuEntity5);
            slideMenuPop.showPopupWindow();
        } else {
            slideMenuPop = new SideSlideMenuPop(this, twoTypeName, nums, sideSlideMenuEntityList, false, new SideSlideMenuPop.onMenuClick() {
                @Override
                public void onMenuClick(List<SideSlideMenuEntity> sideSlideMenuEntityList, Map<String, String> twoType) {
                    //项目名称
                    for (int i = 0; i < sideSlideMenuEntityList.get(0).getDataEntities().size(); i++) {
                        MenuDataEntity menuDataEntity = sideSlideMenuEntityList.get(0).getDataEntities().get(i);
                        if (menuDataEntity.isChoose()) {
                            projectId = menuDataEntity.getId();
                        }
                    }
                    for (int i = 0; i < sideSlideMenuEntityList.get(1).getDataEntities().size(); i++) {
                        MenuDataEntity menuDataEntity = sideSlideMenuEntityList.get(1).getDataEntities().get(i);
                        if (menuDataEntity.isChoose()) {
                            tradType = menuDataEntity.getId();
                        }
                    }
                    // Page 1 with isEnd set, as for refresh; the popup is dismissed once the
                    // response arrives.
                    isEnd = true;
                    pageIndex = 1;
                    mPresenter.findWithdrawalAmount(pageIndex,pageSize,projectId,tradType,startTime,endTime,signId,search);
                }
            }, new SideSlideMenuPop.onTimeClick() {
                @Override
                public void onTimeClick(int type) {
                    // type 1 is the start time and type 2 the end time; the picker starts at the
                    // current moment and cannot go past it.
                    Calendar calendar = Calendar.getInstance();
                    Calendar minCalendar = null;
                    // Clearing startDate leaves the start picker with no lower bound.
                    if (type == 1) {//表示点击的是起始时间
                        startDate = null;
                    }
                    // The end picker's minimum is the picked start date, set when endTime is empty
                    // or when startTime sorts before endTime.
                    if (DataTool.isNotEmpty(startDate)) {//因为要限定结束时间不能小于开始时间所以,在这里给出最小时间
                        if (DataTool.isNotEmpty(endTime)) {
                            if (startTime.compareTo(endTime) < 0) {
                                minCalendar = Calendar.getInstance();
                                minCalendar.setTime(startDate);
                            }
                        } else {
                            minCalendar = Calendar.getInstance();
                            minCalendar.setTime(startDate);
                        }
                    }
                    TimePickerBuilder pvTime = new TimePickerBuilder(AccountSplittingRecordActivity.this,new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            if (type == 2) {//终止时间
                                // The check compares formatted strings lexicographically, which
                                // matches time order for fixed-width, year-first formats; if the
                                // check fails, endTime keeps its previous value.
                                if ((startTime.compareTo(TimeUtil.date2String(date))) < 0) {//开始时间须小于结束时间
                                    endTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                } else {
                                    ToastUtil.toastShortMessage("不能小于开始时间");
                                }
                            } else if (type == 1) {
                                // Picking a start date later than the current endTime empties
                                // endTime, so that the window is never reversed.
                                startDate = date;
                                startTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                if ((startTime.compareTo(TimeUtil.date2String(date))) < 0) {
                                    endTime = TimeUtil.date2String(date,TimeUtil.getDefaultFormatYMDHMS());
                                }
                                //开始时间晚于结束时间时清空结束时间
                                if (DataTool.isNotEmpty(endTime) && (startTime.compareTo(endTime)) > 0) {
                                    endTime = "";
                                }
                            }
                            // Rebuilds the menu and, because the popup now exists, pushes the new
                            // start and end times into it through adapterChanged.
                            shaixun();
                        }

                    });
                    // Shows all six wheels, from year down to second, matching the yyyy-MM-dd
                    // HH:mm:ss strings sent to the server.
                    pvTime.setType(new boolean[]{true, true, true, true, true, true});//分别对应年月日时分秒，默认全部显示
                    pvTime.setLabel("年", "月", "日", "时", "分", "秒");
                    pvTime.setRangDate(minCalendar, Calendar.getInstance());
                    pvTime.setDate(calendar);
                    pvTime.isDialog(true);
                    BasePickerView build = pvTime.build();
                    // Pins the picker dialog to the bottom of the screen at full width, with no
                    // side margins.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    build.getDialogContainerLayout().setLayoutParams(params);
                    Window dialogWindow = build.getDialog().getWindow();
                    dialogWindow.setGravity(Gravity.BOTTOM);//可以在此设置显示的位置
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    build.show();
                }
            });
            slideMenuPop.showPopupWindow();
        }
    }

    /**
     * Not used by this screen; it only consumes withdrawal amounts.
     */
    @Override
    public void findUserBalaceAndAccount(AccountSplittingHomeTop2Entity entity) {

    }

    @Override
    public void findWithdrawalAmount(AccountSplittingHomeEntity entity) {
        // Any response closes the filter popup, including one that refresh or search triggered.
        if(DataTool.isNotEmpty(slideMenuPop)){
            slideMenuPop.dismiss();
        }
        // A null response clears the list, which brings up the empty view.
        if (DataTool.isNotEmpty(entity)) {
            if (DataTool.isNotEmpty(entity.getExtend())) {
                txt_account_splitting_record_cashed.setText(DataTool.isNotStringEmpty(entity.getExtend().getTotalMoney()));//累积提现总金额
                txt_account_splitting_record_cashed_sure.setText(DataTool.isNotStringEmpty(entity.getExtend().getServiceMoney()));//正在处理手续费总金额
                txt_account_splitting_record_cashed_finish.setText(DataTool.isNotStringEmpty(entity.getExtend().getTotalJsMoney()));//已结算总金额
            }
            if(DataTool.isNotEmpty(entity.getParms())){
                int totalCount = entity.getParms().getPageCount();
                // For example, with a page count of 3, page 2 leaves paging open (isEnd false),
                // while page 3 sets isEnd and ends load-more.
                if (totalCount > this.pageIndex) {
                    this.isEnd = false;
                    this.adapter.loadMoreComplete();
                } else {
                    this.isEnd = true;
                    this.adapter.loadMoreEnd();
                }
            }

            // Page 1 replaces the list and later pages append to it; a response with no data
            // clears the list whatever the page.
            if (DataTool.isNotEmpty(entity.getData())) {
                if (this.pageIndex == 1) {
                    this.adapter.setNewData(entity.getData());
                } else {
                    this.adapter.addData(entity.getData());
                }
            }else{
                this.adapter.setNewData(null);
            }
        }else{
            this.adapter.setNewData(null);
        }
    }

    /**
     * Not used by this screen.
     */
    @Override
    public void findUserWithdrawalInfo(List<AccountOperation2Entity.DataDTO> list) {

    }

    /**
     * Not used by this screen.
     */
    @Override
    public void queryFzCollectionRecord(FzCollectionRecordEntity entity) {

    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the activity is alive, so a late call during finishing does
        // not open a window.
        if (ActivityUtils.isActivityAlive(this)) {
            LoadingDialog.getInstance(this).show();
        }
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void onRefreshing() {
        // Called by the framework to end a refresh; it only stops the SwipeRefreshLayout spinner.
        smartRefresh.setRefreshing(false);
    }

    @Override
    public void launchActivity(@NonNull Class<?> clz, @Nullable Bundle extras) {
        // Builds an explicit intent for clz and attaches extras only when they are non-null.
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (extras != null)
            intent.putExtras(extras);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen.
        finish();
    }
}
