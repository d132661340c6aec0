/*
 * Fills each reconciliation row from a DataDTO. Text values pass through
 * DataTool.isNotStringEmpty, and the numeric trade type is turned into a label by tradTypeName.
 * That method is public and static, so it can be called without an adapter instance.
 */
package com.dd2007.app.wuguanbang2022.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccountSplittingHomeEntity;
import com.rwl.utilstool.DataTool;

/**
 * 提现对账列表：房屋/项目、交易类型、交易金额、结算金额和时间。点击由页面打开详情。
 */
public class AccountSplittingHomeAdapter extends BaseQuickAdapter<AccountSplittingHomeEntity.DataDTO, BaseViewHolder> {
    public Context getContext;

    public AccountSplittingHomeAdapter(Context context) {
        super(R.layout.adapter_account_splitting_home);
        this.getContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountSplittingHomeEntity.DataDTO item) {
        // The amount rows put a fixed label and two spaces before the value. For example, a
        // payTotalMoney of 12.50 shows as 交易金额  12.50.
        helper.setText(R.id.txt_account_splitting_home_name, DataTool.isNotStringEmpty(item.getHouseName()))
                .setText(R.id.txt_account_splitting_home_trad, tradTypeName(item.getTradType()))
                .setText(R.id.txt_account_splitting_home_money, "交易金额  " + DataTool.isNotStringEmpty(item.getPayTotalMoney()))
                .setText(R.id.txt_account_splitting_home_js_money, "结算金额  " + DataTool.isNotStringEmpty(item.getJsMoney()))
                .setText(R.id.txt_account_splitting_home_time, DataTool.isNotStringEmpty(item.getCreateTime()));
    }

    /**
     * 交易类型名称，与提现对账筛选里的交易类型一致；其他编码显示"未知"。
     */
    public static String tradTypeName(int tradType) {
        // Codes 2, 10 to 14, anything above 15 and any negative code fall to default. For example,
        // 3 gives 商城 and 2 gives 未知.
        switch (tradType) {
            case 0:
                return "充电桩";
            case 1:
                return "缴费";
            case 3:
                return "商城";
            case 4:
                return "直饮水";
            case 5:
                return "云停车";
            case 6:
                return "app";
            case 7:
                return "广告余额充值";
            case 8:
                return "超级屏广告";
            case 9:
                return "移动端广告";
            case 15:
                return "短信充值";
            default:
                return "未知";
        }
    }
}
