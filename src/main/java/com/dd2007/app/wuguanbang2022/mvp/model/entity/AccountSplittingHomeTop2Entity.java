/*
 * Carries a list of balance records together with its own state, msg and time fields, and does not
 * extend another class. Both the outer class and DataDTO implement Serializable, so the whole
 * object, list included, can be written out. The accessors only store and return values. Every
 * amount is a String that must be parsed before use, and balanceType is the only boxed numeric
 * field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class AccountSplittingHomeTop2Entity  implements Serializable {

    /**
     * The balance records. The list stays null unless setData is called, so an unset list differs
     * from an empty one.
     */
    private List<DataDTO> data;
    /**
     * Kept as a plain string; no parsing or time zone handling happens here.
     */
    private String time;
    private String msg;
    /**
     * Primitive boolean, so it is false whenever it was never set. A caller that branches on
     * isState() cannot tell an unset object from an explicit false.
     */
    private boolean state;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The is-prefix getter and the setter together name the bean property "state".
     */
    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * One balance record; it implements Serializable like the outer class, so the outer object
     * can be serialized with data present.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String createTime;
        private String updateTime;
        private String remark;
        private String active;
        private String signId;
        /**
         * Each amount below is a separate string. No sum or difference is computed between them,
         * and a null value means only that it was never set.
         */
        private String totalMoney;
        private String dfzMoney;
        private String yfzMoney;
        private String ytxMoney;
        /**
         * realWtxMoney and wtxMoney are stored apart, and nothing here keeps them equal or derives
         * one from the other.
         */
        private String realWtxMoney;
        private String wtxMoney;
        private String sxprofit;
        private String type;
        private String jlMoney;
        /**
         * The only boxed field in the record, so it can be null. Unboxing it into an int, or
         * switching on it, when it is null throws NullPointerException.
         */
        private Integer balanceType;
        private String merchantMoney;
        private String platMoney;
        /**
         * The three order* amounts are kept apart from the plain sxprofit, jlMoney and related
         * fields above, and nothing links them.
         */
        private String orderSxprofit;
        private String orderFzMoney;
        private String orderYjMoney;
        private String userInfoId;
        private String serviceChargeMoney;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        public String getSignId() {
            return signId;
        }

        public void setSignId(String signId) {
            this.signId = signId;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        public String getDfzMoney() {
            return dfzMoney;
        }

        public void setDfzMoney(String dfzMoney) {
            this.dfzMoney = dfzMoney;
        }

        public String getYfzMoney() {
            return yfzMoney;
        }

        public void setYfzMoney(String yfzMoney) {
            this.yfzMoney = yfzMoney;
        }

        public String getYtxMoney() {
            return ytxMoney;
        }

        public void setYtxMoney(String ytxMoney) {
            this.ytxMoney = ytxMoney;
        }

        public String getRealWtxMoney() {
            return realWtxMoney;
        }

        public void setRealWtxMoney(String realWtxMoney) {
            this.realWtxMoney = realWtxMoney;
        }

        public String getWtxMoney() {
            return wtxMoney;
        }

        public void setWtxMoney(String wtxMoney) {
            this.wtxMoney = wtxMoney;
        }

        public String getSxprofit() {
            return sxprofit;
        }

        public void setSxprofit(String sxprofit) {
            this.sxprofit = sxprofit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJlMoney() {
            return jlMoney;
        }

        public void setJlMoney(String jlMoney) {
            this.jlMoney = jlMoney;
        }

        /**
         * Returns the boxed value unchanged, null included, so check for null before comparing
         * with == against an int.
         */
        public Integer getBalanceType() {
            return balanceType;
        }

        public void setBalanceType(Integer balanceType) {
            this.balanceType = balanceType;
        }

        public String getMerchantMoney() {
            return merchantMoney;
        }

        public void setMerchantMoney(String merchantMoney) {
            this.merchantMoney = merchantMoney;
        }

        public String getPlatMoney() {
            return platMoney;
        }

        public void setPlatMoney(String platMoney) {
            this.platMoney = platMoney;
        }

        public String getOrderSxprofit() {
            return orderSxprofit;
        }

        public void setOrderSxprofit(String orderSxprofit) {
            this.orderSxprofit = orderSxprofit;
        }

        public String getOrderFzMoney() {
            return orderFzMoney;
        }

        public void setOrderFzMoney(String orderFzMoney) {
            this.orderFzMoney = orderFzMoney;
        }

        public String getOrderYjMoney() {
            return orderYjMoney;
        }

        public void setOrderYjMoney(String orderYjMoney) {
            this.orderYjMoney = orderYjMoney;
        }

        public String getUserInfoId() {
            return userInfoId;
        }

        public void setUserInfoId(String userInfoId) {
            this.userInfoId = userInfoId;
        }

        public String getServiceChargeMoney() {
            return serviceChargeMoney;
        }

        public void setServiceChargeMoney(String serviceChargeMoney) {
            this.serviceChargeMoney = serviceChargeMoney;
        }
    }
}
