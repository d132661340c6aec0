/*
 * Wraps the list of withdrawal accounts for a user. The outer class only holds that list, and each
 * DataDTO is one account. Only DataDTO is Serializable, so pass single accounts through a Bundle,
 * never the wrapper. The three generic parameter fields get their meaning from their position, so
 * they must be read and written in the order given.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 用户提现信息查询结果，data 为各提现账户。
 */
public class AccountOperation2Entity {

    /**
     * Null when no list was set, so check it before iterating.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * 一个提现账户；经 Bundle 传给提现页，所以可序列化。
     * parameter1 为开户行，parameter2 为账号，parameter3 为户名。
     */
    public static class DataDTO implements Serializable {

        /**
         * Every field must stay serializable; adding a field of a non-Serializable type makes
         * putting this object in a Bundle fail at runtime.
         */
        private String id;
        /**
         * A primitive int, so a value that was never set reads as 0.
         */
        private int withdrawalType;
        private String withdrawalTypeName;
        /**
         * 提现通道 1-银联 其他-支付宝
         */
        private int withdrawalCanal;
        private String parameter1;
        private String parameter2;
        private String parameter3;
        private String phone;
        /**
         * The amount is held as text, so parse it before any arithmetic and handle a null or empty
         * value.
         */
        private String wtxMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getWithdrawalType() {
            return withdrawalType;
        }

        public void setWithdrawalType(int withdrawalType) {
            this.withdrawalType = withdrawalType;
        }

        public String getWithdrawalTypeName() {
            return withdrawalTypeName;
        }

        public void setWithdrawalTypeName(String withdrawalTypeName) {
            this.withdrawalTypeName = withdrawalTypeName;
        }

        public int getWithdrawalCanal() {
            return withdrawalCanal;
        }

        public void setWithdrawalCanal(int withdrawalCanal) {
            this.withdrawalCanal = withdrawalCanal;
        }

        public String getParameter1() {
            return parameter1;
        }

        public void setParameter1(String parameter1) {
            this.parameter1 = parameter1;
        }

        public String getParameter2() {
            return parameter2;
        }

        public void setParameter2(String parameter2) {
            this.parameter2 = parameter2;
        }

        public String getParameter3() {
            return parameter3;
        }

        public void setParameter3(String parameter3) {
            this.parameter3 = parameter3;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWtxMoney() {
            return wtxMoney;
        }

        public void setWtxMoney(String wtxMoney) {
            this.wtxMoney = wtxMoney;
        }
    }
}
