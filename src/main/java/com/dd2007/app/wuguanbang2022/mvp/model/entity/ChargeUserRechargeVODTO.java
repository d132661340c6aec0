/*
 * Recharge record for one account with time, paid amount, bonus amount and resulting balance, all
 * kept as server-formatted strings.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 用户充值记录；金额均为字符串。
 */
public class ChargeUserRechargeVODTO {

    private String userAccount;
    private String createTime;
    /**
     * Parsing these amounts as double loses precision, e.g. 0.1 plus 0.2 gives
     * 0.30000000000000004, while BigDecimal gives exactly 0.3.
     */
    private String payMoney;
    private String giveMoney;
    /**
     * Balance is sent as given; it is not computed from pay and give amounts here.
     */
    private String balanceMoney;

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }
}
