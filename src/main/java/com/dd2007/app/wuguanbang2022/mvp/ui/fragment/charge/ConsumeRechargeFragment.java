/*
 * Shows a consumption analysis for one period: a total with its growth against the previous
 * period, six statistic tiles, chart rows whose subtitle can be changed, and either a ranking of
 * projects or one project's details. The host calls setData with the period and project. setData,
 * initData, a pull to refresh, a date pick, a ranking tap and a subtitle pick all end in
 * consumptionAnalysisAll(key, value), which builds the request from the date label, projectId and
 * getPosition and hands it to the presenter. The presenter answers through
 * consumptionAnalysisAll(entity), which fills every view, and through onRefreshing, which stops
 * the spinner. The date label's text is itself the dateTime that gets sent.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.fragment.charge;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerConsumeRechargeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ConsumeRechargeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.BaseMap;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeProjectRankVODTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ConsumeRechargeEntity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.IconListDTO;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.StripeEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ConsumeRechargePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.AnalysisRechargeChartViewAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ConsumeRechargeAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.ConsumeRechargeItemAdapter;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ================================================
 * 消费分析
 * One page of ConsumeRechargeActivity (day, month or year, from "getPosition"); the activity hands
 * it the period and project through setData.
 * ================================================
 */
public class ConsumeRechargeFragment extends BaseFragment<ConsumeRechargePresenter> implements ConsumeRechargeContract.View, View.OnClickListener {

    @BindView(R.id.txt_consume_recharge_threshold_time)//消费分析，默认时间
            TextView txt_consume_recharge_threshold_time;

    @BindView(R.id.txt_consume_recharge_money)//消费总额
            TextView txt_consume_recharge_money;

    @BindView(R.id.ll_consume_recharge_growth)
    View ll_consume_recharge_growth;

    @BindView(R.id.txt_consume_recharge_growth_start)
    TextView txt_consume_recharge_growth_start;

    @BindView(R.id.iv_consume_recharge_up_down)
    ImageView iv_consume_recharge_up_down;

    @BindView(R.id.txt_consume_recharge_growth)
    TextView txt_consume_recharge_growth;//增长/下降百分比

    /*数据统计*/
    @BindView(R.id.rv_consume_recharge_data)
    RecyclerView rv_consume_recharge_data;

    /*消费图表视图*/
    @BindView(R.id.rv_consume_recharge_chart_view)
    RecyclerView rv_consume_recharge_chart_view;

    @BindView(R.id.txt_consume_recharge_rv_top)
    TextView txt_consume_recharge_rv_top;

    /*消费排名 / 消费明细*/
    @BindView(R.id.rv_consume_recharge)
    RecyclerView rv_consume_recharge;

    @BindView(R.id.smartRefresh)
    SwipeRefreshLayout smartRefresh;

    private ConsumeRechargeAdapter dataAdapter;
    private AnalysisRechargeChartViewAdapter chartViewTopAdapter;
    /**
     * rankAdapter and itemAdapter share rv_consume_recharge; each response attaches whichever one
     * projectId calls for.
     */
    private AnalysisRechargeAdapter rankAdapter;
    private ConsumeRechargeItemAdapter itemAdapter;
    /**
     * The last response shown. setData checks for it, so that handing over the same project again
     * does not reload.
     */
    private ConsumeRechargeEntity getEntity;

    /**
     * Says which picker columns to show, in the order year, month, day, hour, minute, second.
     * setData sets it for the period, so it is null until then.
     */
    private boolean[] booleans = null;

    /**
     * Empty means all projects: the list then ranks the projects; with a project it shows the
     * consumption details.
     */
    private String projectId = "";

    /**
     * Sent as the request's type. Only 0, 1 and 2 pick a format and picker columns in setData.
     */
    private int getPosition = 0;

    /**
     * Date pattern for the label and for the picker's result. It is null until setData runs, and
     * while it is null the label is never reset to the current time.
     */
    private SimpleDateFormat format;

    /**
     * "比上日" / "比上月" / "比上年", followed by "增长" or "下降" once a rate comes back.
     */
    private String growthStart = "";

    /**
     * Set once the user picks a date; later refreshes then keep that date.
     */
    private boolean isTime = false;

    /**
     * Takes no arguments; the period and project arrive later through setData.
     */
    public static ConsumeRechargeFragment newInstance() {
        ConsumeRechargeFragment fragment = new ConsumeRechargeFragment();
        return fragment;
    }

    /**
     * Lets the host know which project was drilled into from the ranking list.
     */
    public interface OnFragmentListener {
        void onFragment(String title, String project);
    }

    /**
     * May be null; a ranking tap then only reloads.
     */
    private OnFragmentListener onFragmentListener;

    public void setOnFragmentListener(OnFragmentListener onFragmentListener) {
        this.onFragmentListener = onFragmentListener;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter, which every request goes through.
        DaggerConsumeRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_consume_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 数据统计
        rv_consume_recharge_data.setLayoutManager(new GridLayoutManager(getContext(), 3));
        dataAdapter = new ConsumeRechargeAdapter(getContext());
        rv_consume_recharge_data.setAdapter(dataAdapter);
        // 图表
        rv_consume_recharge_chart_view.setLayoutManager(new LinearLayoutManager(getContext()));
        chartViewTopAdapter = new AnalysisRechargeChartViewAdapter(getContext());
        rv_consume_recharge_chart_view.setAdapter(chartViewTopAdapter);
        // 排名 / 明细
        rv_consume_recharge.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter = new AnalysisRechargeAdapter(getContext(), 2);
        // Both list adapters are made here, but one is attached only when a response says which
        // one applies.
        itemAdapter = new ConsumeRechargeItemAdapter(getContext());
        initListener();
        // First request. It is dropped inside if the label is still empty.
        consumptionAnalysisAll("", "");
    }

    /**
     * Called by the activity with "getPosition" (0 day, 1 month, 2 year) and "project". Before the
     * view exists only the values are kept; initData then makes the first request.
     */
    public void setData(Object data) {
        // Unchecked cast. The map must hold an Integer under getPosition and a String under
        // project, or the casts below throw.
        Map<String, Object> map = (Map<String, Object>) data;

        getPosition = (int) map.get("getPosition");

        // Example: on the first call projectId is "" and getEntity is null, so update stays false
        // and a request goes out once the view exists.
        boolean update = false;
        // 两次是同一个项目且已有数据，则不刷新
        if (projectId.equals(map.get("project")) && DataTool.isNotEmpty(getEntity)) {
            update = true;
        }
        projectId = (String) map.get("project");

        // Any other position keeps the previous format, growthStart and booleans.
        if (getPosition == 0) {
            growthStart = "比上日";
            format = TimeUtil.getDefaultFormatyymmdd();
            // The day view shows the year, month and day columns; the month view drops day; the
            // year view keeps only the year.
            booleans = new boolean[]{true, true, true, false, false, false};
        } else if (1 == getPosition) {
            growthStart = "比上月";
            format = TimeUtil.getDefaultFormatyymm();
            booleans = new boolean[]{true, true, false, false, false, false};
        } else if (2 == getPosition) {
            growthStart = "比上年";
            format = TimeUtil.getDefaultFormatyy();
            booleans = new boolean[]{true, false, false, false, false, false};
        }

        // The view is not bound yet when the activity first hands the data over.
        if (!update && DataTool.isNotEmpty(txt_consume_recharge_threshold_time)) {
            consumptionAnalysisAll("", "");
        }
    }

    private void initListener() {
        // Reloads with the current date, project and period. The presenter stops the spinner
        // through onRefreshing.
        smartRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                consumptionAnalysisAll("", "");
            }
        });

        // 排名条目：进入该项目的消费明细
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChargeProjectRankVODTO item = (ChargeProjectRankVODTO) adapter.getItem(position);
                // Setting projectId switches the next response to the detail list. The host is
                // told afterwards, with the project's name.
                projectId = item.getProjectId();
                consumptionAnalysisAll("", "");
                if (onFragmentListener != null) {
                    onFragmentListener.onFragment(item.getProjectName(), projectId);
                }
            }
        });

        // 图表副标题：选择后按该条件重新请求
        chartViewTopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                IconListDTO iconListDTO = (IconListDTO) adapter.getItem(position);
                // Names and values pair by index, so the row picked maps straight to the value to
                // send.
                List<String> stringName = new ArrayList<>();
                List<String> stringValues = new ArrayList<>();
                for (int i = 0; i < iconListDTO.getSubtitleVOList().size(); i++) {
                    stringName.add(iconListDTO.getSubtitleVOList().get(i).getName());
                    stringValues.add(iconListDTO.getSubtitleVOList().get(i).getValue());
                }
                // options1 is the row picked in the single column.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (options1, option2, options3, v) -> {
                    iconListDTO.setSubtitle(stringName.get(options1));
                    // The chosen value goes under the item's own key for this request only.
                    consumptionAnalysisAll(iconListDTO.getSubtitleKey(), stringValues.get(options1));
                }).build();
                // Only one column is used; the other two are null.
                pvOptions.setPicker(stringName, null, null);
                pvOptions.show();
            }
        });
    }

    /**
     * 消费分析概述: sends dateTime, projectId and type (the period), plus key/value when key is
     * non-empty. Nothing is sent while there is no date (no period handed over yet).
     */
    private void consumptionAnalysisAll(String key, String value) {
        // Until a date is picked, each request resets the label to the current time in the
        // period's format, so a refresh moves on to the new day. Once a date is picked, isTime
        // keeps it; nothing here sets isTime back.
        if (DataTool.isNotEmpty(format) && !isTime) {
            txt_consume_recharge_threshold_time.setText(TimeUtil.getNewTime(format));
        }
        if (DataTool.isEmpty(txt_consume_recharge_threshold_time.getText().toString())) {
            return;
        }
        // The keys below are put into the common map from BaseMap and overwrite any entries
        // already there with the same name.
        HashMap<String, Object> baseMap = BaseMap.getInstance().getBaseMap();
        baseMap.put("dateTime", txt_consume_recharge_threshold_time.getText().toString());
        baseMap.put("projectId", projectId);
        // type goes in as the int getPosition, not as a string.
        baseMap.put("type", getPosition);
        if (DataTool.isNotEmpty(key)) {
            baseMap.put(key, value);
        }
        mPresenter.consumptionAnalysisAll(baseMap);
    }

    @Override
    @OnClick({R.id.txt_consume_recharge_threshold_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_consume_recharge_threshold_time://消费分析，默认时间
                // Picking a date pins the label through isTime and reloads with that date.
                TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v) -> {
                    isTime = true;
                    txt_consume_recharge_threshold_time.setText(TimeUtil.date2String(date, format));
                    consumptionAnalysisAll("", "");
                });
                builder.setType(booleans);
                builder.setLabel("年", "月", "日", "时", "分", "秒");
                // 不能选择今天以后的日期
                builder.setRangDate(null, Calendar.getInstance());
                builder.build().show();
                break;
            default:
                break;
        }
    }

    @Override
    public void consumptionAnalysisAll(ConsumeRechargeEntity getEntity) {
        // Ignores an empty response, and one that arrives after unbind has set the view fields to
        // null.
        if (DataTool.isEmpty(getEntity) || DataTool.isEmpty(txt_consume_recharge_money)) {
            return;
        }
        this.getEntity = getEntity;
        txt_consume_recharge_money.setText(DataTool.isNotStringEmpty(getEntity.getConsumeMoney(), "0"));

        // 增长率：正数为增长，其余为下降，显示绝对值
        if (DataTool.isNotEmpty(getEntity.getGrowthRate())) {
            ll_consume_recharge_growth.setVisibility(View.VISIBLE);
            // The rate must parse as a double. Example: "-12.5" shows 12.5% with the down arrow
            // and 下降; "0" is also shown as a fall.
            double rate = Double.parseDouble(getEntity.getGrowthRate());
            txt_consume_recharge_growth.setText(Math.abs(rate) + "%");
            if (rate > 0) {
                txt_consume_recharge_growth_start.setText(growthStart + "增长");
                iv_consume_recharge_up_down.setImageResource(R.drawable.icon_analysis_recharge_up);
                txt_consume_recharge_growth.setTextColor(getResources().getColor(R.color.coloreF45353));
            } else {
                txt_consume_recharge_growth_start.setText(growthStart + "下降");
                iv_consume_recharge_up_down.setImageResource(R.drawable.icon_analysis_recharge_down);
                txt_consume_recharge_growth.setTextColor(getResources().getColor(R.color.colore00be00));
            }
        } else {
            ll_consume_recharge_growth.setVisibility(View.GONE);
        }

        // Names and values pair by index: six tiles in a three-column grid.
        String[] names = {"消费次数", "平均消费", "用电量", "电费", "总利润", "利润率"};
        // Must stay in the same order as names.
        String[] values = {getEntity.getConsumeNum(), getEntity.getAvgConsumeMoney(), getEntity.getUseElectric(),
                getEntity.getElectricMoney(), getEntity.getTotalProfit(), getEntity.getProfitMargin()};
        List<StripeEntity> stripeEntities = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            StripeEntity stripeEntity = new StripeEntity();
            stripeEntity.setName(names[i]);
            stripeEntity.setValue(values[i]);
            stripeEntities.add(stripeEntity);
        }
        dataAdapter.setNewData(stripeEntities);

        chartViewTopAdapter.setNewData(getEntity.getIconList());

        // projectId decides both the heading and the adapter, so after a ranking tap the next
        // response shows details.
        if (DataTool.isNotEmpty(projectId)) {
            txt_consume_recharge_rv_top.setText("消费明细");
            rv_consume_recharge.setAdapter(itemAdapter);
            itemAdapter.setNewData(getEntity.getChargeConsumerDetailsVOS());
        } else {
            txt_consume_recharge_rv_top.setText("消费排名");
            rv_consume_recharge.setAdapter(rankAdapter);
            rankAdapter.setNewData(getEntity.getProjectComsumRankVOS());
        }
    }

    @Override
    public void onRefreshing() {
        // May run after unbind, when smartRefresh is null.
        if (DataTool.isNotEmpty(smartRefresh)) {
            smartRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.getInstance(getContext()).show();
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dialogDismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes a loading dialog left open when the page is paused.
        hideLoading();
    }

    @Override
    public void showMessage(String message) {
        // A null message throws instead of being shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getContext(), clz);
        // bundle may be null; the intent then carries no extras.
        if (null != bundle)
            intent.putExtras(bundle);
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void getBundle(Bundle bundle) {

    }
}
