/*
 * Plain get/set bean for one project's ranking entry. It pairs the project id and name with
 * consumption count and money, recharge count and user payment, all stored as strings with no
 * validation.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class ChargeProjectRankVODTO {

    /**
     * Counts are strings too, so sorting by them needs numeric parsing first.
     */
    private String consumNum;
    private String consumMoney;
    private String projectId;
    private String projectName;
    private String rechargeNum;
    private String userPayMent;

    public String getConsumNum() {
        return consumNum;
    }

    public void setConsumNum(String consumNum) {
        this.consumNum = consumNum;
    }

    public String getConsumMoney() {
        return consumMoney;
    }

    public void setConsumMoney(String consumMoney) {
        this.consumMoney = consumMoney;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRechargeNum() {
        return rechargeNum;
    }

    public void setRechargeNum(String rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    /**
     * The spelling userPayMent is shared by the field and both accessors.
     */
    public String getUserPayMent() {
        return userPayMent;
    }

    public void setUserPayMent(String userPayMent) {
        this.userPayMent = userPayMent;
    }
}
