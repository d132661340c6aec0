/*
 * Binds the numbered stages of a charging price rule in one of three layouts, selected by type.
 * Type 1 shows a power band with two prices, type 2 shows a power band with one all-day price, and
 * type 3 shows a time slot with an energy price and a service fee. The item's values are copied
 * into four EditTexts, and each edit is passed back through OnRuleListener with the row's layout
 * position, so the listener is responsible for updating the data. A listener must be registered
 * before the user edits any field, and setType rebinds every row so the layouts switch together.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.rwl.utilstool.DataTool;

public class BillingSettingsRuleAdapter extends BaseQuickAdapter<ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime, BaseViewHolder> {

    private OnRuleListener onRuleListener;

    /**
     * Only 1, 2 and 3 have branches; any other value, including the default 0, leaves the start
     * and end fields empty and the peak label blank.
     */
    private int type;

    /**
     * Every visible row depends on the type, so the whole list is rebound rather than a single
     * item.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public BillingSettingsRuleAdapter(Context context) {
        super(R.layout.adapter_billing_settings_rule);

    }

    /**
     * Registers the receiver for edits made in all four fields.
     */
    public void OnRuleListener(OnRuleListener onRuleListener) {
        this.onRuleListener = onRuleListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ChargingItemListItemEntity.ProjectManageEditInlineParamDTO.PowerTime item) {
        String start = "";
        String end = "";
        String txt;
        // Stage numbers count from 1, so the row at position 0 is labelled 阶段1 and the row at
        // position 2 is labelled 阶段3.
        helper.setText(R.id.txt_billing_settings_rule_number, "阶段" + (helper.getLayoutPosition() + 1));
        EditText edt_rule_power_start = helper.getView(R.id.edt_rule_power_start);
        EditText edt_rule_power_end = helper.getView(R.id.edt_rule_power_end);
        helper.addOnClickListener(R.id.txt_billing_settings_rule_delete);

        // Type 2 sets none of the unit labels, so it shows whatever the layout or an earlier bind
        // of the recycled view left there.
        switch (type) {
            //1功率
            case 1:
                start = item.getStartPower();
                end = item.getEndPower();
                helper.setGone(R.id.txt_billing_settings_rule_number, true)
                        .setText(R.id.txt_rule_power_1, "功率")
                        .setText(R.id.txt_rule_power_2, "小时/元")
                        .setText(R.id.txt_rule_power_3, "谷时")
                        .setText(R.id.txt_rule_power_4, "小时/元")
                        .setText(R.id.txt_rule_power_1_1, "W     —    ")
                        .setText(R.id.txt_rule_power_1_2, "W");
                txt = "峰时";
                break;
            case 2:
                start = item.getStartPower();
                end = item.getEndPower();
                txt = "全天";
                break;
            //3电费
            case 3:
                helper.setGone(R.id.txt_billing_settings_rule_number, false)
                        .setText(R.id.txt_rule_power_1, "时段")
                        .setText(R.id.txt_rule_power_2, "元/度")
                        .setText(R.id.txt_rule_power_3, "服务费")
                        .setText(R.id.txt_rule_power_4, "元")
                        .setText(R.id.txt_rule_power_1_1, "     —    ")
                        .setText(R.id.txt_rule_power_1_2, "");

                // In time-slot mode the first stage cannot be deleted.
                helper.setVisible(R.id.txt_billing_settings_rule_delete, helper.getLayoutPosition() == 0 ? false : true);
                helper.addOnClickListener(R.id.edt_rule_power_start, R.id.edt_rule_power_end, R.id.txt_billing_settings_rule_delete);
                // The time fields cannot take focus, so they cannot be typed into; taps on them
                // reach the child click listener registered just above.
                edt_rule_power_start.setFocusable(false);
                edt_rule_power_end.setFocusable(false);
                start = item.getStart_time();
                end = item.getEnd_time();
                txt = "电费";
                break;
            default:
                txt = "";
                break;
        }
        helper.setText(R.id.txt_rule_peak, txt);
        // The valley row is hidden only for type 2, because that mode has a single all-day price.
        helper.setGone(R.id.ll_rule_valley, type == 2 ? false : true);
        edt_rule_power_start.setText(start);
        edt_rule_power_end.setText(end);
        EditText edt_rule_peak = helper.getView(R.id.edt_rule_peak);
        if (type == 1){
            edt_rule_peak.setText(item.getFirstPrice());
        }else if(type==2){
            edt_rule_peak.setText(item.getPrice());
        }else if(type==3){
            edt_rule_peak.setText(item.getDegree_money());
        }
        EditText edt_rule_valley = helper.getView(R.id.edt_rule_valley);
        // Type 3 fills the second field from the service fee; every other type, unknown ones
        // included, fills it from the second price.
        if(type==3){
            edt_rule_valley.setText(item.getService_money());
        }else{
            edt_rule_valley.setText(item.getSecondPrice());
        }

        DataTool.getEditTextNumeric(edt_rule_power_start, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String num) {
                // Only the first stage reports its start value, and only when the value is
                // non-empty. For example, "100" typed on row 0 calls setPowerStart(0, "100"),
                // while the same text on row 2 is ignored.
                if (helper.getLayoutPosition() != 0) {
                    return;
                }
                if (!DataTool.isNotEmpty(num)) {
                    return;
                }
                onRuleListener.setPowerStart(helper.getLayoutPosition(), num);
            }
        });
        DataTool.getEditTextNumeric(edt_rule_power_end, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String num) {
                // The position is read when the edit happens rather than captured at bind time, so
                // it follows the row if it moves.
                onRuleListener.setPowerEnd(helper.getLayoutPosition(), num);
            }
        });
        DataTool.getEditTextNumeric(edt_rule_peak, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String num) {
                onRuleListener.setRulePeak(helper.getLayoutPosition(), num);
            }
        });
        DataTool.getEditTextNumeric(edt_rule_valley, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String num) {
                onRuleListener.setRuleValley(helper.getLayoutPosition(), num);
            }
        });
    }

    public interface OnRuleListener {
        void setPowerStart(int position, String startPower);

        void setPowerEnd(int position, String EndPower);

        void setRulePeak(int position, String num);

        void setRuleValley(int position, String num);
    }
}
