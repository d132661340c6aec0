/*
 * Shows one account-splitting transaction per row: the house name, a trade-type label looked up
 * from a numeric code, and the transaction and settlement amounts.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;

public class FzTransactionRecordsAdapter extends BaseQuickAdapter<AccountSplittingHomeEntity.DataDTO, BaseViewHolder> {

    public FzTransactionRecordsAdapter(Context context) {
        super(R.layout.adapter_fz_transaction_records);
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSplittingHomeEntity.DataDTO item) {
        helper.setText(R.id.txt_account_splitting_home_name, item.getHouseName());
        // Default label for any code the switch does not list. For example, codes 2, 4 or 10 all
        // display "未知".
        String tradType = "未知";
        // Each case maps one code to a fixed label. The handled codes are 0, 1, 3, 5 through 9, 15
        // and 34.
        switch (item.getTradType()) {
            case 0:
                tradType = "充电桩";
                break;
            case 1:
                tradType = "缴费";
                break;
            case 3:
                tradType = "商城";
                break;
            case 5:
                tradType = "云停车";
                break;
            case 6:
                tradType = "app余额充值";
                break;
            case 7:
                tradType = "广告余额充值";
                break;
            case 8:
                tradType = "超级屏广告";
                break;
            case 9:
                tradType = "移动端广告";
                break;
            case 15:
                tradType = "短信充值";
                break;
            case 34:
                tradType = "直饮水";
                break;
        }
        // Both amounts are joined to their labels exactly as the entity returns them, with no
        // formatting or rounding here.
        helper.setText(R.id.txt_account_splitting_home_trad, tradType)
                .setText(R.id.txt_fz_collection_pay_total_money, "交易金额  " + item.getPayTotalMoney())
                .setText(R.id.txt_fz_collection_js_money, "结算金额  " + item.getJsMoney());
    }
}
