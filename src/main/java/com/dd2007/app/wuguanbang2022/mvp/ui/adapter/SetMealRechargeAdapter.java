/*
 * Lists the recharge plans of a charge item, each row with a pay amount and a bonus amount in
 * editable fields, and reports edits back through OnRechargeListener by row position. Delete taps
 * are registered as child clicks, so the host handles them through BaseQuickAdapter's item-child
 * click listener.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargingItemListItemEntity;
import com.rwl.utilstool.DataTool;

/**
 * @Description 描述：缴费项目详情套餐充值+赠送设置
 */
public class SetMealRechargeAdapter extends BaseQuickAdapter<ChargingItemListItemEntity.PayPlansDTO, BaseViewHolder> {

    private OnRechargeListener onRechargeListener;

    public SetMealRechargeAdapter(Context getContext) {
        super(R.layout.adapter_set_meal_recharge);
    }

    /**
     * Sets the listener that the edit callbacks call; it has to be set before the user types,
     * because the callbacks call it without a null check.
     */
    public void OnRechargeListener(OnRechargeListener onRechargeListener) {
        this.onRechargeListener = onRechargeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargingItemListItemEntity.PayPlansDTO item) {
        // Numbers plans from one: position 0 shows 套餐 followed by DataTool.intToChinese(1).
        helper.setText(R.id.txt_set_meal_recharge_number, "套餐" + DataTool.intToChinese(helper.getLayoutPosition() + 1));
        EditText edt_set_meal_recharge_start = helper.getView(R.id.edt_set_meal_recharge_start);
        edt_set_meal_recharge_start.setText(item.getPayMoney());
        EditText edt_set_meal_recharge_end = helper.getView(R.id.edt_set_meal_recharge_end);
        edt_set_meal_recharge_end.setText(item.getGiveMoney());
        helper.addOnClickListener(R.id.txt_set_meal_recharge_delete);
        DataTool.getEditTextNumeric(edt_set_meal_recharge_start, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String content) {
                // A lone 0 in the pay field is cleared, but the "0" content is still reported
                // below.
                if ("0".equals(content)) {
                    edt_set_meal_recharge_start.setText("");
                }
                // The position is read when the edit arrives, not captured at bind time, so it
                // follows the row if items move.
                onRechargeListener.setRechargeStart(helper.getLayoutPosition(), content);
            }
        });
        DataTool.getEditTextNumeric(edt_set_meal_recharge_end, new DataTool.OnEditTextNumericListener() {
            @Override
            public void onEditTextNumericListener(String content) {
                onRechargeListener.setRechargeEnd(helper.getLayoutPosition(), content);
            }
        });
    }

    public interface OnRechargeListener {
        void setRechargeStart(int position, String start);

        void setRechargeEnd(int position, String end);
    }

}
