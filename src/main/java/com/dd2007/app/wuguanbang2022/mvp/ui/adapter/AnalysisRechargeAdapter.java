/*
 * Ranks projects by recharge or consumption figures. The top three rows show a medal image; the
 * rest show a rank number. The constructor's type picks which pair of labels and values each row
 * shows.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.ChargeProjectRankVODTO;

public class AnalysisRechargeAdapter extends BaseQuickAdapter<ChargeProjectRankVODTO, BaseViewHolder> {

    /**
     * 1 selects recharge count and actual payment total; any other value selects consumption count
     * and consumption total.
     */
    private int type;

    public AnalysisRechargeAdapter(Context context, int type) {
        super(R.layout.adapter_analysis_recharge);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeProjectRankVODTO item) {

        // Layout positions 0, 1 and 2 get medals 1 to 3. From position 3 on, the medal is hidden
        // and the rank is position plus one, so position 3 shows "4".
        if (helper.getLayoutPosition() == 0) {
            helper.setGone(R.id.iv_analysis_recharge_medal, true);
            helper.setImageResource(R.id.iv_analysis_recharge_medal, R.drawable.icon_analysis_recharge_medal_1);
        }else if (helper.getLayoutPosition() == 1) {
            helper.setGone(R.id.iv_analysis_recharge_medal, true);
            helper.setImageResource(R.id.iv_analysis_recharge_medal, R.drawable.icon_analysis_recharge_medal_2);
        }else if (helper.getLayoutPosition() == 2) {
            helper.setGone(R.id.iv_analysis_recharge_medal, true);
            helper.setImageResource(R.id.iv_analysis_recharge_medal, R.drawable.icon_analysis_recharge_medal_3);
        }else {
            helper.setGone(R.id.iv_analysis_recharge_medal, false);
            helper.setText(R.id.iv_analysis_recharge_medal_num, ""+(helper.getLayoutPosition()+1));
        }

        helper.setText(R.id.txt_analysis_recharge_name, item.getProjectName());

        // The label and value pairs switch together on type, so a label never pairs with the other
        // mode's figure.
        helper.setText(R.id.txt_analysis_recharge_item_name1, type == 1 ? "充值人数" : "消费次数");
        helper.setText(R.id.txt_analysis_recharge_item_1, type == 1 ? item.getRechargeNum() : item.getConsumNum());
        helper.setText(R.id.txt_analysis_recharge_item_name2, type == 1 ? "用户实际支付总额" : "消费总额");
        helper.setText(R.id.txt_analysis_recharge_item_2, type == 1 ? item.getUserPayMent() : item.getConsumMoney());
    }
}
