/*
 * Edits the charging billing settings of one project entry and returns the edited entity to the
 * caller. initData reads the entity and a type (1 or 2) from the launching intent, then picks or
 * creates the parameter DTO for that project type and remembers its index. initListener wires the
 * popups, both adapters and the save button, and ends with infoUi, which copies the DTO into the
 * widgets. The radio-style helpers such as time_deduction and power_billing write their choice
 * into the shared getParamDTO as soon as they run. Typed values and rule rows are copied in only
 * on save, which validates the visible sections, writes the DTO back at the remembered index and
 * finishes with result code 2 and the entity under the "getEntity" extra.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.di.component.DaggerChargeTypeComponent;
import com.dd2007.app.wuguanbang2022.mvp.contract.ChargeTypeContract;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.ChargeTypePresenter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.BillingSettingsAdapter;
import com.dd2007.app.wuguanbang2022.mvp.ui.adapter.BillingSettingsRuleAdapter;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.dd2007.app.wuguanbang2022.view.dialog.LoadingDialog;
import com.dd2007.app.wuguanbang2022.view.pop.EditTextPop;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe 计费设置
 */

public class BillingSettingsActivity extends BaseActivity<ChargeTypePresenter> implements ChargeTypeContract.View, View.OnClickListener {

    /**
     * Advanced section header and its container; both are hidden for type 2.
     */
    @BindView(R.id.ll_gaoji_top)
    View ll_gaoji_top;
    @BindView(R.id.gaoji_top)
    View gaoji_top;

    /**
     * Image-based radio pair for the billing method: time deduction is method 1 and fixed-amount
     * deduction is method 2. The helpers swap the two icons.
     */
    @BindView(R.id.cb_billing_settings_time_deduction)
    ImageView cb_billing_settings_time_deduction;
    @BindView(R.id.cb_billing_settings_amount_deduction)
    ImageView cb_billing_settings_amount_deduction;
    /**
     * The visibility of these sections stands in for the chosen billing method. The save handler
     * checks whether ll_time_deduction is shown to decide which fields it validates.
     */
    @BindView(R.id.ll_time_deduction)
    View ll_time_deduction;
    @BindView(R.id.ll_amount_deduction)
    View ll_amount_deduction;
    /**
     * Starting price. It is edited through a popup when tapped and is required on save while the
     * time-deduction section is visible.
     */
    @BindView(R.id.text_billing_settings_price)
    TextView text_billing_settings_price;
    /**
     * These three line views hold the auto-stop power, the extra charge time after full and the
     * free minutes. Their unit suffixes and popups are attached in lcvConetent.
     */
    @BindView(R.id.lcv_billing_settings_stop_power)
    LineControllerView lcv_billing_settings_stop_power;
    @BindView(R.id.lcv_billing_settings_delay_time)
    LineControllerView lcv_billing_settings_delay_time;
    @BindView(R.id.lcv_billing_settings_free_time)
    LineControllerView lcv_billing_settings_free_time;
    /**
     * Container of those three values. It is shown for type 1 and hidden for type 2, and its
     * visibility decides whether save validates them.
     */
    @BindView(R.id.ll_billing_settings_stop)
    View ll_billing_settings_stop;
    /**
     * Refund radio pair: refundable stores 1 and non-refundable stores 0 in the DTO.
     */
    @BindView(R.id.cb_billing_settings_refundable)
    ImageView cb_billing_settings_refundable;
    @BindView(R.id.cb_billing_settings_no_refundable)
    ImageView cb_billing_settings_no_refundable;
    /**
     * Four-column grid of fixed amount choices. It holds up to eight amounts plus a trailing "+"
     * tile that opens the add popup.
     */
    @BindView(R.id.rv_billing_settings_amount_selection)
    RecyclerView rv_billing_settings_amount_selection;
    /**
     * Power radio pair: max power stores 0 and real-time power stores 1.
     */
    @BindView(R.id.cb_billing_settings_max_power)
    ImageView cb_billing_settings_max_power;
    @BindView(R.id.cb_billing_settings_real_time_power)
    ImageView cb_billing_settings_real_time_power;

    /**
     * Collapsible billing-method section; its header toggles visibility and the arrow icon.
     */
    @BindView(R.id.ll_billing_settings_method_button)
    View ll_billing_settings_method_button;
    @BindView(R.id.ll_billing_settings_method)
    View ll_billing_settings_method;
    @BindView(R.id.iv_billing_settings_method_button)
    ImageView iv_billing_settings_method_button;

    /**
     * Collapsible billing-rule section, toggled the same way as the method section.
     */
    @BindView(R.id.ll_billing_settings_rule_button)
    View ll_billing_settings_rule_button;
    @BindView(R.id.ll_billing_settings_rule)
    View ll_billing_settings_rule;
    @BindView(R.id.iv_billing_settings_rule_button)
    ImageView iv_billing_settings_rule_button;

    /**
     * Rule radio pair. Sharing (peak/valley) billing is rule 1; power billing is rule 0, or rule 2
     * when its label reads as time-of-use pricing.
     */
    @BindView(R.id.cb_billing_settings_sharing_billing)
    ImageView cb_billing_settings_sharing_billing;
    @BindView(R.id.cb_billing_settings_power_billing)
    ImageView cb_billing_settings_power_billing;
    @BindView(R.id.txt_billing_settings_power_billing)
    TextView txt_billing_settings_power_billing;
    /**
     * Peak/valley hours section. Its visibility also decides whether each power row needs first
     * and second prices or a single price.
     */
    @BindView(R.id.ll_billing_settings_sharing_billing)
    View ll_billing_settings_sharing_billing;
    /**
     * Peak hours are picked by the user. The valley labels are filled as the complement: valley
     * start is the peak end and valley end is the peak start.
     */
    @BindView(R.id.txt_billing_settings_high_start)
    TextView txt_billing_settings_high_start;
    @BindView(R.id.txt_billing_settings_high_end)
    TextView txt_billing_settings_high_end;
    @BindView(R.id.txt_billing_settings_low_start)
    TextView txt_billing_settings_low_start;
    @BindView(R.id.txt_billing_settings_low_end)
    TextView txt_billing_settings_low_end;
    /**
     * List of rule rows, either power bands or time slots, edited through
     * BillingSettingsRuleAdapter. Row 0 is pinned to 0 W or 00:00.
     */
    @BindView(R.id.rv_billing_settings_charge_settings)
    RecyclerView rv_billing_settings_charge_settings;
    @BindView(R.id.txt_settings_rule)
    View txt_settings_rule;
    @BindView(R.id.ll_settings_rule)
    View ll_settings_rule;
    @BindView(R.id.txt_billing_settings_charge_settings_add)
    TextView txt_billing_settings_charge_settings_add;

    /**
     * Adapter of fixed amount strings, including the "+" placeholder tile.
     */
    private BillingSettingsAdapter adapter;
    /**
     * Rule row adapter. Its type gives the rows their meaning: 1 is peak/valley power bands, 2 is
     * plain power bands, and 3 is time-of-use slots from 00:00 to 23:59.
     */
    private BillingSettingsRuleAdapter adapterRule;

    /**
     * Project type read from the intent: 1 shows the auto-stop section and 2 is electricity
     * billing. It stays -1 when the extra is absent.
     */
    private int getType = -1;
    /**
     * Index in the entity's parameter list where getParamDTO is written on save. It equals the
     * list size when a new DTO must be appended, for example 2 for a two-entry list with no match.
     */
    private int getPos = -1;
    /**
     * Entity received from the caller. Save mutates it and sends it back as the result.
     */
    private ChargingItemListItemEntity getEntity;
    /**
     * DTO being edited, shared by every helper. When an existing entry was found, it is the same
     * object as the list element at getPos.
     */
    private ChargingItemListItemEntity.ProjectManageEditInlineParamDTO getParamDTO;

    /**
     * Peak start and end hours as produced by the hour picker or read from saved rows. Save copies
     * them into every rule row.
     */
    private String highStart, highEnd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects the presenter, with this activity as the
        // contract view.
        DaggerChargeTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout inflated by the base activity.
        return R.layout.activity_billing_settings;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the title, the entity to edit and the project type passed by the caller. getEntity
        // is dereferenced below for types 1 and 2.
        String title = getIntent().getStringExtra("title");
        getEntity = (ChargingItemListItemEntity) getIntent().getSerializableExtra("getEntity");
        getType = getIntent().getIntExtra("type", -1);

        setTopTitle(title);
        // The right title button becomes the save button; its click handler is set in
        // initListener.
        setTopBtnRight("保存");
        getBtnRight().setTextColor(getResources().getColor(R.color.white));
        getBtnRight().setBackgroundResource(R.drawable.shape_solid_color_primary_radius8);
        rv_billing_settings_amount_selection.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new BillingSettingsAdapter(this);
        rv_billing_settings_amount_selection.setAdapter(adapter);

        rv_billing_settings_charge_settings.setLayoutManager(new LinearLayoutManager(this));
        adapterRule = new BillingSettingsRuleAdapter(this);
        rv_billing_settings_charge_settings.setAdapter(adapterRule);

        // Type 1 searches the parameter list for the entry with project type 1. The loop does not
        // stop early, so the last match wins.
        if (getType == 1) {
            ll_billing_settings_stop.setVisibility(View.VISIBLE);
            if (DataTool.isNotEmpty(getEntity.getProjectManageEditInlineParam())) {
                for (int i = 0; i < getEntity.getProjectManageEditInlineParam().size(); i++) {
                    if (getEntity.getProjectManageEditInlineParam().get(i).getProjectType() == 1) {
                        getPos = i;
                        getParamDTO = getEntity.getProjectManageEditInlineParam().get(i);
                    }
                }
                // No match: edit a fresh DTO, which save will append after the existing entries.
                if (getPos == -1) {
                    getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
                    getPos = getEntity.getProjectManageEditInlineParam().size();
                }
            } else {
                // Empty parameter list: a fresh DTO that will be stored at index 0.
                getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
                getPos = 0;
            }
        } else if (getType == 2) {//电费计费
            // Type 2 repeats the search with project type 2, but a fresh DTO is defaulted to power
            // billing and time deduction.
            ll_billing_settings_stop.setVisibility(View.GONE);
            if (DataTool.isNotEmpty(getEntity.getProjectManageEditInlineParam())) {
                for (int i = 0; i < getEntity.getProjectManageEditInlineParam().size(); i++) {
                    if (getEntity.getProjectManageEditInlineParam().get(i).getProjectType() == 2) {//电费计费
                        getPos = i;
                        getParamDTO = getEntity.getProjectManageEditInlineParam().get(i);
                    }
                }
                if (getPos == -1) {
                    getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
                    getPos = getEntity.getProjectManageEditInlineParam().size();
                    power_billing();
                    time_deduction();
                }
            } else {
                getPos = 0;
                getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
                power_billing();
                time_deduction();
            }
            // Electricity billing hides the advanced header, shows the rule section and relabels
            // power billing as time-of-use pricing. infoUi runs later from initListener, so any
            // power_billing call it makes sees this label and selects rule type 3.
            gaoji_top.setVisibility(View.GONE);
            ll_gaoji_top.setVisibility(View.GONE);
            txt_settings_rule.setVisibility(View.VISIBLE);
            ll_settings_rule.setVisibility(View.VISIBLE);
            txt_billing_settings_power_billing.setText("分时电价");
            // The rule table is reset to type 1 and emptied here; infoUi then reloads it from the
            // DTO.
            adapterRule.setType(1);
            adapterRule.setNewData(null);
            cb_billing_settings_power_billing.setImageResource(R.drawable.icon_ys_no);
            ll_billing_settings_sharing_billing.setVisibility(View.VISIBLE);
        } else {
            // Any other type gets a blank DTO and leaves getPos at -1.
            getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
        }
        // Listeners are wired only after getParamDTO is set, because initListener ends by calling
        // infoUi, which reads it.
        initListener();
    }

    /**
     * Copies getParamDTO into the widgets. Each radio pair is chosen through the same helpers the
     * click handlers use, so the DTO field and the icons stay in step. Codes outside the handled
     * values leave a pair untouched.
     */
    private void infoUi() {
        if (DataTool.isEmpty(getParamDTO)) {
            getParamDTO = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO();
            return;
        }
        // Plain values are copied into their text fields before the radio choices are applied.
        text_billing_settings_price.setText(DataTool.isNotStringEmpty(getParamDTO.getMinMoney()));
        lcv_billing_settings_stop_power.setContent(DataTool.isNotStringEmpty(getParamDTO.getFloatingPower()));
        lcv_billing_settings_delay_time.setContent(DataTool.isNotStringEmpty(getParamDTO.getFloatingTime()));
        lcv_billing_settings_free_time.setContent(DataTool.isNotStringEmpty(getParamDTO.getStartChargingMinuts() + ""));
        // Billing method 1 shows the time-deduction section and 2 shows the amount grid.
        if (getParamDTO.getBillingMethod() == 1) {
            time_deduction();
        } else if (getParamDTO.getBillingMethod() == 2) {
            amount_deduction();
        }
        if (getParamDTO.getFixedMoneyIsrefund() == 1) {
            settings_refundable();
        } else if (getParamDTO.getFixedMoneyIsrefund() == 0) {
            no_refundable();
        }
        if (getParamDTO.getMaxPower() == 0) {
            max_power();
        } else if (getParamDTO.getMaxPower() == 1) {
            real_time_power();
        }
        // Peak/valley rule: every saved row repeats the same peak and valley hours, so after the
        // loop the last row's values are in highStart, highEnd and the four labels.
        if (getParamDTO.getBillingRule() == 1) {
            sharing_billing();
            List<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime> powerTime = getParamDTO.getPowerTime();
            for (int i = 0; i < powerTime.size(); i++) {
                highStart = powerTime.get(i).getFirstStartTime();
                highEnd = powerTime.get(i).getFirstEndTime();
                txt_billing_settings_high_start.setText(powerTime.get(i).getFirstStartTime() + ":00");
                txt_billing_settings_high_end.setText(powerTime.get(i).getFirstEndTime() + ":00");
                txt_billing_settings_low_start.setText(powerTime.get(i).getSecondStartTime() + ":00");
                txt_billing_settings_low_end.setText(powerTime.get(i).getSecondEndTime() + ":00");
            }
            adapterRule.setNewData(getParamDTO.getPowerTime());
        } else if (getParamDTO.getBillingRule() == 0) {
            // Rules 0 and 2 both go through power_billing, which picks a list from the label. The
            // setNewData right after then shows powers or timePriceList for the stored rule.
            power_billing();
            adapterRule.setNewData(getParamDTO.getPowers());
        } else if (getParamDTO.getBillingRule() == 2) {//电费计费 添加分时电价
            power_billing();
            adapterRule.setNewData(getParamDTO.getTimePriceList());
        }
        // Amount grid holds the saved amounts plus a "+" tile unless the cap of eight is reached.
        // For example, three amounts give four tiles and eight amounts give eight tiles.
        List<String> list = new ArrayList<>();
        if (DataTool.isNotEmpty(getParamDTO.getFixedAmount()) && getParamDTO.getFixedAmount().size() > 0) {
            list.addAll(getParamDTO.getFixedAmount());
            if (getParamDTO.getFixedAmount().size() != 8) {
                list.add("+");
            }
        } else {
            list.add("+");
        }
        adapter.setNewData(list);
    }

    /**
     * Opens an hour-minute picker for the end of the row at position, seeded from the row's end
     * time or, if that is empty, its start time. Times are zero-padded "HH:mm": characters 0-1 are
     * the hour and the text from index 3 is the minute, so "08:30" gives 8 and 30.
     */
    private void adapterTime(int type, int position) {
        Calendar c = Calendar.getInstance();
        int hour, minute;
        if (DataTool.isNotEmpty(adapterRule.getItem(position).getEnd_time())) {
            hour = Integer.parseInt(adapterRule.getItem(position).getEnd_time().substring(0, 2));
            minute = Integer.parseInt(adapterRule.getItem(position).getEnd_time().substring(3));
        } else {
            hour = Integer.parseInt(adapterRule.getItem(position).getStart_time().substring(0, 2));
            minute = Integer.parseInt(adapterRule.getItem(position).getStart_time().substring(3));
        }
        c.set(Calendar.HOUR_OF_DAY, hour);//小时
        c.set(Calendar.MINUTE, minute);
        // On selection the row end is set, and every later row is re-chained. Each later start
        // becomes the previous row's end, and its end is raised to that start if it was empty or
        // now lies before it.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                String formatTime = TimeUtil.date2Stringhhmm(date);
                for (int i = 0; i < adapterRule.getData().size(); i++) {
                    ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time = adapterRule.getItem(i);
                    if (i == position) {
                        // String comparison is chronological for zero-padded HH:mm. A picked end
                        // earlier than a non-midnight start cancels the whole change.
                        if (!"00:00".equals(time.getStart_time())) {
                            if (time.getStart_time().compareTo(formatTime) > 0) {
                                return;
                            }
                        }
                        time.setEnd_time(formatTime);
                        adapterRule.setData(i, time);
                    }
                    // Example: with rows 00:00-06:00 and 06:00-12:00, picking 14:00 for row 0
                    // turns row 1 into 14:00-14:00.
                    if (i > position) {
                        time.setStart_time(adapterRule.getItem(i - 1).getEnd_time());
                        if (DataTool.isNotEmpty(time.getEnd_time())) {
                            if (time.getStart_time().compareTo(time.getEnd_time()) > 0) {
                                time.setEnd_time(time.getStart_time());
                            }
                        } else {
                            time.setEnd_time(adapterRule.getItem(i).getStart_time());
                        }
                        adapterRule.setData(i, time);
                    }
                }
            }
        });
        // Only the hour and minute wheels are shown, and the seeded calendar is passed as the
        // range start.
        pickerBuilder.setType(new boolean[]{false, false, false, true, true, false});
        pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
        pickerBuilder.setRangDate(c, null);
        pickerBuilder.build().show();
    }

    /**
     * Attaches every listener and finally fills the UI from the DTO.
     */
    public void initListener() {
        // Each line view gets its unit suffix and the title of its edit popup.
        lcvConetent(" W", "充满自停功率", lcv_billing_settings_stop_power);
        lcvConetent(" 分钟", "充满后续充时间", lcv_billing_settings_delay_time);
        lcvConetent(" 分钟", "免扣费时长", lcv_billing_settings_free_time);

        adapterRule.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    // Deleting a row re-chains the rows after it the same way as adapterTime, so
                    // each start equals the previous end; row 0 keeps its own start.
                    case R.id.txt_billing_settings_rule_delete:
                        adapter.remove(position);
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            if (i != 0) {
                                ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time = (ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime) adapter.getItem(i);

                                time.setStart_time(adapterRule.getItem(i - 1).getEnd_time());
                                if (DataTool.isNotEmpty(time.getEnd_time())) {
                                    if (time.getStart_time().compareTo(time.getEnd_time()) > 0) {
                                        time.setEnd_time(time.getStart_time());
                                    }
                                } else {
                                    time.setEnd_time(adapterRule.getItem(i).getStart_time());
                                }
                                adapterRule.setData(i, time);
                            }
                        }
                        break;
                    // Tapping a row's end field opens the time picker for that row.
                    case R.id.edt_rule_power_end:
                        adapterTime(2, position);

                        break;
                }
            }
        });
        // Taps on the amount grid: the "+" tile asks for a new amount, and any other tile removes
        // that amount.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                if ("+".equals(adapter.getData().get(position))) {
                    BasePopupWindow mDescPopup = new EditTextPop(BillingSettingsActivity.this, "固定金额设置", "", 1,
                            new EditTextPop.OnEditAvatarListener() {
                                @Override
                                public void onQEditAvatarListener(String content, EditTextPop pop) {
                                    // Empty input just dismisses the popup. A duplicate, found by
                                    // string equality so "5" and "5.0" differ, shows a message and
                                    // leaves the popup open.
                                    if (DataTool.isNotEmpty(content)) {
                                        boolean isAdd = false;
                                        for (int i = 0; i < adapter.getData().size(); i++) {
                                            if (adapter.getData().get(i).toString().equals(content)) {
                                                isAdd = true;
                                            }
                                        }
                                        if (!isAdd) {
                                            // The new amount is inserted at the "+" tile's
                                            // position, which pushes the tile one step right.
                                            adapter.addData(position, content);
                                        } else {
                                            showMessage("已添加该固定金额");
                                            return;
                                        }
                                        // Nine items means eight amounts plus the tile, so the "+"
                                        // is dropped to cap the choices at eight.
                                        if (adapter.getData().size() > 8) {
                                            for (int i = 0; i < adapter.getData().size(); i++) {
                                                if ("+".equals(adapter.getData().get(i).toString())) {
                                                    adapter.getData().remove(i);
                                                }
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                    pop.dismiss();
                                }
                            });
                    mDescPopup.setPopupGravity(Gravity.CENTER);
                    mDescPopup.showPopupWindow();
                } else {
                    // After an amount is removed, the "+" tile is restored at the end if the cap
                    // had removed it.
                    adapter.remove(position);
                    boolean isJia = false;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if ("+".equals(adapter.getData().get(i).toString())) {
                            isJia = true;
                        }
                    }
                    if (!isJia) {
                        adapter.addData(adapter.getData().size(), "+");
                    }
                }
            }
        });

        // Callbacks from text edits inside rule rows. Each writes straight into the row object,
        // using time-slot fields for type 3 and power fields otherwise.
        adapterRule.OnRuleListener(new BillingSettingsRuleAdapter.OnRuleListener() {
            @Override
            public void setPowerStart(int position, String start) {
                // The first row must start at 00:00 (type 3) or 0 W. Any other value is rejected
                // with a message and not stored.
                if (position == 0) {
                    if (adapterRule.getType() == 3) {
                        if ("00:00".equals(start)) {
                            adapterRule.getData().get(position).setStart_time(start);
                        } else {
                            showMessage("阶段1时段开始需要是00:00");
                        }
                    } else {
                        if ("0".equals(start)) {
                            adapterRule.getData().get(position).setStartPower(start);
                        } else {
                            showMessage("阶段1功率需要是0");
                        }
                    }

                } else {
                    if (adapterRule.getType() == 3) {
                        adapterRule.getData().get(position).setStart_time(start);
                    } else {
                        adapterRule.getData().get(position).setStartPower(start);
                    }
                }
            }

            @Override
            public void setPowerEnd(int position, String end) {
                // The end value goes to end_time for time slots and to endPower for power bands.
                if (adapterRule.getType() == 3) {
                    adapterRule.getData().get(position).setEnd_time(end);
                } else {
                    adapterRule.getData().get(position).setEndPower(end);
                }
            }

            @Override
            public void setRulePeak(int position, String peak) {
                if (adapterRule.getType() == 3) {
                    adapterRule.getData().get(position).setDegree_money(peak);
                } else {
                    // Power rows store the peak value as both price and first price, so both the
                    // single-price check and the peak/valley check find it.
                    adapterRule.getData().get(position).setPrice(peak);
                    adapterRule.getData().get(position).setFirstPrice(peak);
                }
            }

            @Override
            public void setRuleValley(int position, String valley) {
                // The valley value becomes the service price for time slots and the second price
                // for power bands.
                if (adapterRule.getType() == 3) {
                    adapterRule.getData().get(position).setService_money(valley);
                } else {
                    adapterRule.getData().get(position).setSecondPrice(valley);
                }
            }
        });

        // Save validates section by section and returns at the first failure after showing a
        // message. Fields already copied into getParamDTO stay there.
        getBtnRight().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                List<String> list = new ArrayList<>();
                // Amount-deduction mode needs at least two amounts other than "+"; the grid itself
                // caps them at eight.
                if (ll_time_deduction.getVisibility() == View.GONE) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (!"+".equals(adapter.getData().get(i))) {
                            list.add(adapter.getData().get(i));
                        }
                    }
                    if (list.size() < 2) {
                        showMessage("固定金额选项设置必须大于两个小于八个");
                        return;
                    }
                    getParamDTO.setFixedAmount(list);
                }

                // Time-deduction mode needs a starting price.
                if (ll_time_deduction.getVisibility() == View.VISIBLE) {
                    if (DataTool.isNotEmpty(text_billing_settings_price.getText().toString()) ) {
                        getParamDTO.setMinMoney(text_billing_settings_price.getText().toString());
                    } else {
                        showMessage("请输入起步价");
                        return;
                    }
                }

                // Type 1 needs all three auto-stop values; the free minutes are converted with
                // Integer.parseInt.
                if (ll_billing_settings_stop.getVisibility() == View.VISIBLE) {
                    if (DataTool.isNotEmpty(lcv_billing_settings_stop_power.getContent())) {//充满自停功率
                        getParamDTO.setFloatingPower(lcv_billing_settings_stop_power.getContent());
                    } else {
                        showMessage("请输入充满自停功率");
                        return;
                    }

                    if (DataTool.isNotEmpty(lcv_billing_settings_delay_time.getContent())) {//充满后续充时间
                        getParamDTO.setFloatingTime(lcv_billing_settings_delay_time.getContent());
                    } else {
                        showMessage("请输入充满后续充时间");
                        return;
                    }

                    if (DataTool.isNotEmpty(lcv_billing_settings_free_time.getContent())) {//免扣费时长
                        getParamDTO.setStartChargingMinuts(Integer.parseInt(lcv_billing_settings_free_time.getContent()));
                    } else {
                        showMessage("请输入免扣费时长");
                        return;
                    }
                }
                // sortData holds the same row objects as the adapter list but in a separate list.
                // Sorting it leaves the display order and the stored list unchanged.
                List<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime> data = adapterRule.getData();
                List<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime> sortData = new ArrayList<>();
                getParamDTO.setProjectType(getType);

                // Every row is stamped with the same peak hours, and the second (valley) period is
                // their complement. For example, peak 08 to 20 gives valley 20 to 08.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setFirstStartTime(highStart);
                    data.get(i).setFirstEndTime(highEnd);
                    data.get(i).setSecondStartTime(highEnd);
                    data.get(i).setSecondEndTime(highStart);
                    data.get(i).setProjectType(getType);
                    sortData.add(data.get(i));
                }

                // At least one rule row is required.
                if (DataTool.isEmpty(data)) {
                    showMessage("请完善功率设置");
                    return;
                }
                // After all rows pass validation, they are stored in the DTO list that matches the
                // current adapter type.
                if (isPowerTime()) {
                    if (adapterRule.getType() == 1) {
                        getParamDTO.setPowerTime(data);
                    } else if (adapterRule.getType() == 2) {
                        getParamDTO.setPowers(data);
                    } else if (adapterRule.getType() == 3) {
                        getParamDTO.setTimePriceList(data);
                    }
                } else {
                    return;
                }

                // Power bands are sorted by start power, then end power, as integers, and must be
                // contiguous: each start must equal the previous end as text. For example, 0-100
                // and 100-300 pass, but 0-100 and 150-300 fail.
                if (adapterRule.getType() != 3) {
                    Collections.sort(sortData, new Comparator<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime>() {
                        @Override
                        public int compare(ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time, ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time2) {
                            int i = Integer.parseInt(time.getStartPower()) - Integer.parseInt(time2.getStartPower());
                            if (i == 0) { //起始功率相同时按结束功率升序排列
                                return Integer.parseInt(time.getEndPower()) - Integer.parseInt(time2.getEndPower());
                            }
                            return i;
                        }
                    });

                    for (int i = 0; i < sortData.size(); i++) {
                        if (i != 0) {
                            if (!sortData.get(i).getStartPower().equals(sortData.get(i - 1).getEndPower())) {
                                showMessage("请连续设置功率大小");
                                return;
                            }
                        }
                    }
                }

                // Writes the DTO back. It replaces the entry at getPos if one exists; otherwise it
                // inserts at getPos, which is the list size for a new entry.
                if (DataTool.isNotEmpty(getEntity.getProjectManageEditInlineParam())) {
                    if (getEntity.getProjectManageEditInlineParam().size() > getPos) {
                        getEntity.getProjectManageEditInlineParam().set(getPos, getParamDTO);
                    } else {
                        getEntity.getProjectManageEditInlineParam().add(getPos, getParamDTO);
                    }
                } else {
                    // With no list yet, a new list is created holding the DTO.
                    List<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO> list1 = new ArrayList<>();
                    list1.add(getPos, getParamDTO);
                    getEntity.setProjectManageEditInlineParam(list1);
                }
                // The whole entity goes back under "getEntity" with result code 2 before the
                // activity finishes.
                Intent intent = new Intent();
                intent.putExtra("getEntity", getEntity);
                setResult(2, intent);
                killMyself();
            }
        });

        // Runs last so the widgets, adapters and listeners are all ready.
        infoUi();
    }

    /**
     * Checks one rule row for completeness and shows the same message for any missing field. Type
     * 3 needs start, end, service and degree prices. Other types need start and end power plus
     * first and second prices when the peak/valley section is visible, or a single price
     * otherwise.
     */
    private boolean isPowerTime(ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time) {
        if (adapterRule.getType() == 3) {
            if (DataTool.isEmpty(time.getStart_time()) || DataTool.isEmpty(time.getEnd_time())
                    || DataTool.isEmpty(time.getService_money()) || DataTool.isEmpty(time.getDegree_money())) {
                showMessage("请完善功率设置");
                return false;
            }
        } else {
            if (DataTool.isEmpty(time.getStartPower()) || DataTool.isEmpty(time.getEndPower())) {
                showMessage("请完善功率设置");
                return false;
            }
            if (ll_billing_settings_sharing_billing.getVisibility() == View.VISIBLE) {
                if (DataTool.isEmpty(time.getSecondPrice()) || DataTool.isEmpty(time.getFirstPrice())) {
                    showMessage("请完善功率设置");
                    return false;
                }
            } else {
                if (DataTool.isEmpty(time.getPrice())) {
                    showMessage("请完善功率设置");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Validates all rows in order and stops at the first failure. For type 3, the last row must
     * end at 23:59 and no row may start at 23:59, so the slots span the whole day.
     */
    private boolean isPowerTime() {
        for (int i = 0; i < adapterRule.getData().size(); i++) {
            ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time = adapterRule.getItem(i);
            if (adapterRule.getType() == 3) {
                if (i == adapterRule.getData().size() - 1) {
                    if (!"23:59".equals(time.getEnd_time())) {
                        showMessage("所有时段需在00:00到23:59之间");
                        return false;
                    }
                }
                if ("23:59".equals(time.getStart_time())) {
                    showMessage("所有时段需在00:00到23:59之间");
                    return false;
                }
            }
            if (!isPowerTime(time)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the unit suffix in bold and makes the content non-focusable, so it is edited only
     * through a popup prefilled with the current value. Empty input leaves the popup open and the
     * value unchanged.
     */
    private void lcvConetent(String content, final String topTxt, final LineControllerView view) {
        view.getTxtContent().setText(content);
        view.getTxtContent().setTypeface(Typeface.DEFAULT_BOLD);
        view.getmContentText().setFocusable(false);
        view.getmContentText().setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                BasePopupWindow mDescPopup = new EditTextPop(BillingSettingsActivity.this, topTxt, view.getContent(), 1,
                        new EditTextPop.OnEditAvatarListener() {
                            @Override
                            public void onQEditAvatarListener(String content, EditTextPop pop) {
                                if (DataTool.isNotEmpty(content)) {
                                    view.setContent(content);
                                    pop.dismiss();
                                }
                            }
                        });
                mDescPopup.setPopupGravity(Gravity.CENTER);
                mDescPopup.showPopupWindow();
            }
        });
    }

    @Override
    public void showLoading() {
        // The shared loading dialog is shown only while the activity is alive.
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
        // The loading dialog is dismissed whenever the activity pauses.
        hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages are shown as a snackbar; a null message fails the precondition check.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Class<?> c, Bundle bundle) {
        // Starts the target activity, attaching the bundle only when one is given.
        Intent intent = new Intent();
        intent.setClass(this, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen; save calls this after setting its result.
        finish();
    }

    @Override
    @OnClick({R.id.cb_billing_settings_amount_deduction, R.id.cb_billing_settings_time_deduction, R.id.cb_billing_settings_max_power,
            R.id.cb_billing_settings_real_time_power, R.id.ll_billing_settings_method_button, R.id.ll_billing_settings_rule_button,
            R.id.cb_billing_settings_power_billing, R.id.cb_billing_settings_sharing_billing, R.id.cb_billing_settings_no_refundable,
            R.id.cb_billing_settings_refundable, R.id.txt_billing_settings_high_start, R.id.txt_billing_settings_high_end,
            R.id.txt_billing_settings_charge_settings_add, R.id.text_billing_settings_price
    })
    public void onClick(View view) {
        // Handles the image radios, collapsible headers, peak-hour pickers, add-row button and
        // starting price popup bound by ButterKnife.
        switch (view.getId()) {
            // Collapsible headers flip visibility and point the arrow up when open, down when
            // closed.
            case R.id.ll_billing_settings_rule_button:
                if (ll_billing_settings_rule.getVisibility() == View.VISIBLE) {
                    ll_billing_settings_rule.setVisibility(View.GONE);
                    iv_billing_settings_rule_button.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    ll_billing_settings_rule.setVisibility(View.VISIBLE);
                    iv_billing_settings_rule_button.setImageResource(R.drawable.icon_arrow_up);
                }
                break;
            case R.id.ll_billing_settings_method_button:
                if (ll_billing_settings_method.getVisibility() == View.VISIBLE) {
                    ll_billing_settings_method.setVisibility(View.GONE);
                    iv_billing_settings_method_button.setImageResource(R.drawable.icon_arrow_down);
                } else {
                    ll_billing_settings_method.setVisibility(View.VISIBLE);
                    iv_billing_settings_method_button.setImageResource(R.drawable.icon_arrow_up);
                }
                break;
            // Hour-only picker for the peak start; the label shows the hour in HH.00 form.
            case R.id.txt_billing_settings_high_start:
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        highStart = TimeUtil.date2String(date, TimeUtil.getDefaultFormatHH());
                        txt_billing_settings_high_start.setText(highStart + ".00");

                        // Once both ends are set, equal hours are rejected by resetting only the
                        // label to 00.00. Otherwise the valley labels are set to the complement of
                        // the peak.
                        if (DataTool.isNotEmpty(highEnd) && DataTool.isNotEmpty(highStart)) {
                            if (highEnd.equals(highStart)) {
                                showMessage("开始时间与结束时间不能一样");
                                txt_billing_settings_high_start.setText("00.00");
                                return;
                            }
                            txt_billing_settings_low_end.setText(highStart + ".00");
                            txt_billing_settings_low_start.setText(highEnd + ".00");
                        }
                    }
                });
                pickerBuilder.setType(new boolean[]{false, false, false, true, false, false});
                pickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
                pickerBuilder.setRangDate(Calendar.getInstance(), null);
                pickerBuilder.build().show();
                break;
            // Peak end picker, mirroring the start picker, including the check for equal hours.
            case R.id.txt_billing_settings_high_end:
                TimePickerBuilder pickerBuilder2 = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        highEnd = TimeUtil.date2String(date, TimeUtil.getDefaultFormatHH());
                        txt_billing_settings_high_end.setText(highEnd + ".00");

                        if (DataTool.isNotEmpty(highEnd) && DataTool.isNotEmpty(highStart)) {
                            if (highEnd.equals(highStart)) {
                                showMessage("开始时间与结束时间不能一样");
                                txt_billing_settings_high_end.setText("00.00");
                                return;
                            }
                            txt_billing_settings_low_end.setText(highStart + ".00");
                            txt_billing_settings_low_start.setText(highEnd + ".00");
                        }

                    }
                });

                pickerBuilder2.setType(new boolean[]{false, false, false, true, false, false});
                pickerBuilder2.setLabel("年", "月", "日", "时", "分", "秒");
                pickerBuilder2.setRangDate(Calendar.getInstance(), null);
                pickerBuilder2.build().show();
                break;
            // Adds a rule row only if the last row is complete. Time slots are capped at four:
            // with three rows the new one is fixed to end at 23:59, and above three nothing is
            // added. The new row starts where the last one ended.
            case R.id.txt_billing_settings_charge_settings_add:
                if (adapterRule.getData().size() > 0) {
                    if (isPowerTime(adapterRule.getData().get(adapterRule.getData().size() - 1))) {
                        ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime();
                        if (adapterRule.getType() == 3) {
                            if (adapterRule.getData().size() > 3) {
                                return;
                            } else if (adapterRule.getData().size() == 3) {
                                time.setEnd_time("23:59");
                            }
                            time.setStart_time(adapterRule.getData().get(adapterRule.getData().size() - 1).getEnd_time());
                        } else {
                            time.setStartPower(adapterRule.getData().get(adapterRule.getData().size() - 1).getEndPower());
                        }
                        adapterRule.addData(time);
                    }
                } else {
                    // The first row starts at 00:00 or 0 W, matching the row-0 rule in
                    // setPowerStart.
                    ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime time = new ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime();
                    if (adapterRule.getType() == 3) {
                        time.setStart_time("00:00");
                    } else {
                        time.setStartPower("0");
                    }
                    adapterRule.addData(time);
                }
                break;
            case R.id.cb_billing_settings_amount_deduction:
                amount_deduction();
                break;
            case R.id.cb_billing_settings_time_deduction:
                time_deduction();
                break;
            case R.id.cb_billing_settings_max_power:
                max_power();
                break;
            case R.id.cb_billing_settings_real_time_power:
                real_time_power();
                break;
            case R.id.text_billing_settings_price:
                // Starting price popup, prefilled with the current text; empty input leaves it
                // open.
                BasePopupWindow mDescPopup = new EditTextPop(this, "起步价", text_billing_settings_price.getText().toString(), 1,
                        new EditTextPop.OnEditAvatarListener() {
                            @Override
                            public void onQEditAvatarListener(String content, EditTextPop pop) {
                                if (DataTool.isNotEmpty(content)) {
                                    text_billing_settings_price.setText(content);
                                    pop.dismiss();
                                }
                            }
                        });
                mDescPopup.setPopupGravity(Gravity.CENTER);
                mDescPopup.showPopupWindow();

                break;
            case R.id.cb_billing_settings_power_billing:
                power_billing();
                break;
            case R.id.cb_billing_settings_sharing_billing:
                sharing_billing();
                break;
            case R.id.cb_billing_settings_no_refundable:
                no_refundable();
                break;
            case R.id.cb_billing_settings_refundable:
                settings_refundable();
                break;
        }
    }

    /**
     * Selects power billing. The label decides between time-of-use slots (type 3, rule 2) and
     * plain power bands (type 2, rule 0), and the table reloads the matching DTO list. The
     * peak/valley section is hidden.
     */
    private void power_billing() {
        if ("分时电价".equals(txt_billing_settings_power_billing.getText().toString())) {
            adapterRule.setType(3);//电费计费 添加分时电价
            getParamDTO.setBillingRule(2);
            adapterRule.setNewData(getParamDTO.getTimePriceList());
        } else {
            adapterRule.setType(2);
            getParamDTO.setBillingRule(0);
            adapterRule.setNewData(getParamDTO.getPowers());
        }
        cb_billing_settings_power_billing.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_sharing_billing.setImageResource(R.drawable.icon_ys_no);
        ll_billing_settings_sharing_billing.setVisibility(View.GONE);
    }

    private void sharing_billing() {
        // Selects peak/valley billing (type 1, rule 1), loads the DTO's powerTime rows and shows
        // the peak hours section.
        adapterRule.setType(1);
        adapterRule.setNewData(getParamDTO.getPowerTime());
        getParamDTO.setBillingRule(1);
        cb_billing_settings_sharing_billing.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_power_billing.setImageResource(R.drawable.icon_ys_no);
        ll_billing_settings_sharing_billing.setVisibility(View.VISIBLE);
    }

    private void no_refundable() {
        // Non-refundable stores 0.
        getParamDTO.setFixedMoneyIsrefund(0);
        cb_billing_settings_no_refundable.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_refundable.setImageResource(R.drawable.icon_ys_no);
    }

    private void settings_refundable() {
        // Refundable stores 1.
        getParamDTO.setFixedMoneyIsrefund(1);
        cb_billing_settings_refundable.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_no_refundable.setImageResource(R.drawable.icon_ys_no);
    }

    private void max_power() {
        // Max power stores 0.
        getParamDTO.setMaxPower(0);
        cb_billing_settings_max_power.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_real_time_power.setImageResource(R.drawable.icon_ys_no);
    }

    private void real_time_power() {
        // Real-time power stores 1.
        getParamDTO.setMaxPower(1);
        cb_billing_settings_real_time_power.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_max_power.setImageResource(R.drawable.icon_ys_no);
    }

    private void amount_deduction() {
        // Selects fixed-amount deduction (method 2) and swaps the sections. If no amounts are
        // saved, the grid is reset to a lone "+" tile; saved amounts are left in place.
        getParamDTO.setBillingMethod(2);
        cb_billing_settings_amount_deduction.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_time_deduction.setImageResource(R.drawable.icon_ys_no);
        ll_amount_deduction.setVisibility(View.VISIBLE);
        ll_time_deduction.setVisibility(View.GONE);

        if (DataTool.isEmpty(getParamDTO.getFixedAmount()) || getParamDTO.getFixedAmount().size() == 0) {
            List<String> list = new ArrayList<>();
            list.add("+");
            adapter.setNewData(list);
        }
    }

    private void time_deduction() {
        // Selects time deduction (method 1) and shows the starting price section; the amount grid
        // is left as it is.
        cb_billing_settings_time_deduction.setImageResource(R.drawable.icon_ys_yes);
        cb_billing_settings_amount_deduction.setImageResource(R.drawable.icon_ys_no);
        getParamDTO.setBillingMethod(1);
        ll_amount_deduction.setVisibility(View.GONE);
        ll_time_deduction.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefreshing() {
    }
}
