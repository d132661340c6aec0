/*
 * Shows a recharge summary for a day, month or year: total amount, growth against the previous
 * period, order count, gift amount, a chart list and either a per-project ranking or one project's
 * recharge details. setData picks the period and project, and updateUi or a pull-to-refresh calls
 * rechargeAnalysisAll(), which sends the selected date, project and period type to the presenter.
 * The presenter answers through rechargeAnalysisAll(AnalysisRechargeEntity), which fills the
 * views. The fields projectId, getPosition, format, booleans, buffer and isTime are shared across
 * these calls, so the order in which setData, the date picker and the responses arrive decides
 * what is requested and shown.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerAnalysisRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.AnalysisRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AnalysisRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeProjectRankVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeUserRechargeVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.PaginationEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AnalysisRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeItemActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeChartViewAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 充值分析
 *
 * ================================================
 */
public class AnalysisRechargeFragment extends BaseFragment<AnalysisRechargePresenter> implements AnalysisRechargeContract.View, View.OnClickListener {

    /**
     * Holds the date string that is sent as "dateTime". It is filled with the current time in the
     * period's format, or with the date picked by the user.
     */
    @BindView(R.id.txt_analysis_recharge_threshold_time)//充值分析，默认时间
            TextView txt_analysis_recharge_threshold_time;

    /*前端用户充值信息*/
    @BindView(R.id.rv_analysis_recharge)
    RecyclerView rv_analysis_recharge;

    /*充值图表视图*/
    @BindView(R.id.rv_analysis_recharge_chart_view)
    RecyclerView rv_analysis_recharge_chart_view;

    /**
     * Heading of the lower list. It reads "充值排名" when no project is selected and "充值明细" when one
     * project is selected.
     */
    @BindView(R.id.txt_analysis_recharge_rv_top)
    TextView txt_analysis_recharge_rv_top;

    @BindView(R.id.txt_analysis_recharge_rv_10)
    TextView txt_analysis_recharge_rv_10;

    /**
     * "More" link, shown only in project mode. It opens AnalysisRechargeItemActivity with the
     * current date and projectId.
     */
    @BindView(R.id.txt_analysis_recharge_rv_more)
    View txt_analysis_recharge_rv_more;

    @BindView(R.id.ll_analysis_recharge_rv_top)
    View ll_analysis_recharge_rv_top;

    @BindView(R.id.txt_analysis_recharge_money_num)//充值金额
            TextView txt_analysis_recharge_money_num;

    /**
     * Receives the buffer text, such as "比上日增长": the period prefix set in setData followed by the
     * direction.
     */
    @BindView(R.id.txt_analysis_recharge_growth_start)
    TextView txt_analysis_recharge_growth_start;

    @BindView(R.id.txt_analysis_recharge_growth)
    TextView txt_analysis_recharge_growth;//增长/下降百分比

    /**
     * Shows the up or down arrow that matches the sign of the growth value.
     */
    @BindView(R.id.iv_analysis_recharge_uo_down)
    ImageView iv_analysis_recharge_uo_down;

    @BindView(R.id.txt_analysis_recharge_num)//订单数
            TextView txt_analysis_recharge_num;

    @BindView(R.id.txt_analysis_recharge_gift_money)//赠送金额
            TextView txt_analysis_recharge_gift_money;

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    /**
     * Growth row. It is hidden when the response carries no growth value.
     */
    @BindView(R.id.ll_analysis_recharge_growth)
    View ll_analysis_recharge_growth;

    private AnalysisRechargeAdapter adapter;
    /**
     * Last response shown. setData checks it, so an unchanged project with data already loaded
     * does not trigger a reload.
     */
    private AnalysisRechargeEntity getEntity;
    private AnalysisRechargeItemAdapter itemAdapter;
    private AnalysisRechargeChartViewAdapter chartViewTopAdapter;

    /**
     * Picker columns for year, month, day, hour, minute and second, set from the period in
     * setData. It stays null until setData runs.
     */
    private boolean[] booleans = null;

    /**
     * Empty means all projects, which gives ranking mode. A non-empty value gives detail mode for
     * that project. It changes in setData or when a ranking row is tapped.
     */
    private String projectId = "";

    /**
     * Period type sent as "type": 0 is day, 1 is month, 2 is year.
     */
    private int getPosition = 0;

    /**
     * Static, so every instance of this fragment shares the last format chosen by any setData
     * call.
     */
    private static SimpleDateFormat format;

    /**
     * Its first three characters hold the period prefix. The growth text relies on this length,
     * because the response handler truncates the buffer to 3 and then appends the direction.
     */
    private StringBuffer buffer = new StringBuffer();

    public static AnalysisRechargeFragment newInstance() {
        AnalysisRechargeFragment fragment = new AnalysisRechargeFragment();
        return fragment;
    }

    /**
     * Callback that reports a project chosen from the ranking list to the host.
     */
    public interface OnFragmentListener {
        void onFragment(String projectName, String projectId);
    }

    /**
     * It must be set before a ranking row is tapped, because the click handler calls it without a
     * null check.
     */
    private OnFragmentListener onFragmentListener;

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAnalysisRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_analysis_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rv_analysis_recharge.setLayoutManager(new LinearLayoutManager(getContext()));
        initListener();
        updateUi();
    }

    /**
     * Runs at initData and again from setData when the project changed. The early return stops it
     * from touching views when setData arrives before the views are bound. It starts the request
     * first and then replaces the chart adapter, so earlier chart data is dropped.
     */
    public void updateUi(){
        if (DataTool.isEmpty(rv_analysis_recharge)) {
            return;
        }
        rechargeAnalysisAll();

        rv_analysis_recharge_chart_view.setLayoutManager(new LinearLayoutManager(getContext()));
        chartViewTopAdapter = new AnalysisRechargeChartViewAdapter(getContext());
        rv_analysis_recharge_chart_view.setAdapter(chartViewTopAdapter);
    }

    /**
     * Takes a map with an int "getPosition" and a String "project". For example, position 1 gives
     * the prefix "比上月", the month format and picker columns for year and month only. A position
     * outside 0–2 leaves the buffer empty and keeps the previous format and columns.
     */
    public void setData(Object data) {
        Map<String, Object> map = (Map<String, Object>) data;

        getPosition = (int) map.get("getPosition");

        boolean update = false;
        // Same project and data already loaded: only the period settings are updated and no new
        // request is made.
        if (projectId.equals((String) map.get("project")) && DataTool.isNotEmpty(getEntity)) {//如果两次点的都是一个项目，则不刷新列表数据
            update = true;
        }

        // Clears the previous prefix so that the appended text is the only content.
        buffer.setLength(0);
        projectId = (String) map.get("project");
        if (getPosition == 0) {
            buffer.append("比上日");
            format = TimeUtil.getDefaultFormatyymmdd();
            booleans = new boolean[]{true, true, true, false, false, false};
        } else if (1 == getPosition) {
            buffer.append("比上月");
            format = TimeUtil.getDefaultFormatyymm();
            booleans = new boolean[]{true, true, false, false, false, false};
        } else if (2 == getPosition) {
            buffer.append("比上年");
            format = TimeUtil.getDefaultFormatyy();
            booleans = new boolean[]{true, false, false, false, false, false};
        }

        if (!update) {
            updateUi();
        }
    }

    /**
     * The swipe spinner is stopped here, on the view's refresh callback.
     */
    @Override
    public void onRefreshing() {
        AnalysisRechargeContract.View.super.onRefreshing();
        smartRefresh.setRefreshing(false);
    }

    private void initListener() {

        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                rechargeAnalysisAll();
            }
        });
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    /**
     * Dismisses the shared loading dialog so it does not stay on screen after the fragment leaves.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Puts the bundle into an explicit intent, only when the bundle is non-null, and starts the
     * activity through ArmsUtils.
     */
    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clz);
        if (null != bundle)
            intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void getBundle(Bundle bundle) {

    }

    /**
     * 充值分析概述
     */
    private void rechargeAnalysisAll() {
        // Once the user has picked a date, isTime stays true. Later refreshes and setData calls
        // then keep that date instead of resetting to now in the current format.
        if (DataTool.isNotEmpty(format) && !isTime) {
            txt_analysis_recharge_threshold_time.setText(TimeUtil.getNewTime(format));
        }

        // No request is sent while the date text is empty, for example before any format has been
        // set.
        if (DataTool.isNotEmpty(txt_analysis_recharge_threshold_time.getText().toString())) {
            HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
            baseMap.put("dateTime", txt_analysis_recharge_threshold_time.getText().toString());
            baseMap.put("projectId", projectId);
            baseMap.put("type", getPosition);
            mPresenter.rechargeAnalysisAll(baseMap);
        }
    }

    /**
     * Set to true by the picker and never reset in this class.
     */
    private boolean isTime = false;

    @Override
    @OnClick({R.id.txt_analysis_recharge_threshold_time, R.id.txt_analysis_recharge_rv_more, R.id.txt_analysis_recharge_money_num_name, R.id.txt_analysis_recharge_gift_money_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_analysis_recharge_threshold_time://充值分析，默认时间
                // The picker shows only the columns in booleans for the current period and limits
                // the latest date to now. A pick stores the date in the current format and reloads
                // at once.
                TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        isTime = true;
                        txt_analysis_recharge_threshold_time.setText(TimeUtil.date2String(date, format));
                        rechargeAnalysisAll();
                    }
                });
                builder.setType(booleans);
                builder.setLabel("年", "月", "日", "时", "分", "秒");
                builder.setRangDate(null, Calendar.getInstance());
                builder.build().show();
                break;

            case R.id.txt_analysis_recharge_rv_more:
                Bundle bundle = new Bundle();
                bundle.putString("dateTime", txt_analysis_recharge_threshold_time.getText().toString());
                bundle.putString("projectId", projectId);
                launchActivity(AnalysisRechargeItemActivity.class, bundle);
                break;
        }
    }

    /**
     * A null response leaves every view unchanged. Missing amount, order and gift values are shown
     * as "0".
     */
    @Override
    public void rechargeAnalysisAll(AnalysisRechargeEntity getEntity) {
        if (DataTool.isNotEmpty(getEntity)) {
            this.getEntity = getEntity;
            txt_analysis_recharge_money_num.setText(DataTool.isNotStringEmpty(getEntity.getPayMent(), "0"));

            if (DataTool.isNotEmpty(getEntity.getGrowthEater())) {
                ll_analysis_recharge_growth.setVisibility(View.VISIBLE);
                // For example, "-12.5" is shown as "12.5%". With the day prefix the label becomes
                // "比上日下降" with the down icon. A value of 0 also takes the 下降 branch.
                Double doub = Double.parseDouble(getEntity.getGrowthEater());
                txt_analysis_recharge_growth.setText(Math.abs(doub) + "%");
                // Truncates the buffer to the three-character period prefix so that earlier
                // direction words do not pile up.
                buffer.setLength(3);
                if (doub > 0) {//增长
                    buffer.append("增长");
                    iv_analysis_recharge_uo_down.setImageResource(R.drawable.icon_analysis_recharge_up);
                    txt_analysis_recharge_growth.setTextColor(getResources().getColor(R.color.coloreF45353));
                } else {
                    buffer.append("下降");
                    iv_analysis_recharge_uo_down.setImageResource(R.drawable.icon_analysis_recharge_down);
                    txt_analysis_recharge_growth.setTextColor(getResources().getColor(R.color.colore00be00));
                }
                txt_analysis_recharge_growth_start.setText(buffer.toString());
            } else {
                ll_analysis_recharge_growth.setVisibility(View.GONE);
            }

            txt_analysis_recharge_num.setText(DataTool.isNotStringEmpty(getEntity.getOrderNum(), "0"));

            txt_analysis_recharge_gift_money.setText(DataTool.isNotStringEmpty(getEntity.getGiveMoney(), "0"));

            chartViewTopAdapter.setNewData(getEntity.getIconList());

            // Detail mode. A new item adapter is created for every response. The header row is
            // hidden when the user list is empty.
            if (DataTool.isNotEmpty(projectId)) {
                if (getEntity.getChargeUserRechargeVO().size() > 0) {
                    txt_analysis_recharge_rv_top.setText("充值明细");
                    txt_analysis_recharge_rv_10.setVisibility(View.VISIBLE);
                    txt_analysis_recharge_rv_more.setVisibility(View.VISIBLE);

                    ll_analysis_recharge_rv_top.setVisibility(View.VISIBLE);
                } else {
                    ll_analysis_recharge_rv_top.setVisibility(View.GONE);
                }

                itemAdapter = new AnalysisRechargeItemAdapter(getContext(), 3);
                rv_analysis_recharge.setAdapter(itemAdapter);

                itemAdapter.setNewData(getEntity.getChargeUserRechargeVO());
            } else {
                txt_analysis_recharge_rv_top.setText("充值排名");
                txt_analysis_recharge_rv_10.setVisibility(View.GONE);
                txt_analysis_recharge_rv_more.setVisibility(View.GONE);
                ll_analysis_recharge_rv_top.setVisibility(View.VISIBLE);

                adapter = new AnalysisRechargeAdapter(getContext(), 1);
                rv_analysis_recharge.setAdapter(adapter);

                adapter.setNewData(getEntity.getChargeProjectRankVO());

                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ChargeProjectRankVODTO item = (ChargeProjectRankVODTO) adapter.getItem(position);

                        projectId = item.getProjectId();

                        String projectName = item.getProjectName();

                        rechargeAnalysisAll();

                        onFragmentListener.onFragment(projectName, projectId);
                    }
                });
            }

        }
    }

    @Override
    public void paginationEntity(PaginationEntity paginationEntity) {

    }

    @Override
    public void rechargeUserList(List<ChargeUserRechargeVODTO> list) {

    }
}
