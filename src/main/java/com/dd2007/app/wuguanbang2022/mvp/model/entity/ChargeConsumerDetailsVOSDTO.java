/*
 * Plain get/set bean for one consumption detail row, holding money, counts, device and socket
 * numbers, times and project identity, all as strings. Nothing is parsed or checked here, so any
 * field never set is null. Callers that compute with amounts or counts must parse and null-check
 * them first.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class ChargeConsumerDetailsVOSDTO {

    /**
     * balanceMoney, consumeMoney, electricMoney and profit are strings, so sums and comparisons on
     * them need parsing. Compared as strings, "10.0" sorts before "9.0".
     */
    private String balanceMoney;
    private String consumeMoney;
    /**
     * createTime, startTime and endTime are separate strings, and no format is imposed on them
     * here.
     */
    private String createTime;
    private String deviceNum;
    private String devieUtilization;
    private String electricMoney;
    private String endTime;
    private String profit;
    private String projectId;
    private String projectName;
    private String socketNum;
    private String startTime;
    private String useCount;
    private String useElectric;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * The spelling devieUtilization runs through the field, the getter and the setter alike, so
     * renaming one means renaming all three and every caller.
     */
    public String getDevieUtilization() {
        return devieUtilization;
    }

    public void setDevieUtilization(String devieUtilization) {
        this.devieUtilization = devieUtilization;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getUseElectric() {
        return useElectric;
    }

    public void setUseElectric(String useElectric) {
        this.useElectric = useElectric;
    }

    /**
     * Declared among the methods but part of the same bean; its getter and setter sit at the end.
     */
    private String userAccount;

    public String getBalanceMoney() {
        return balanceMoney;
    }

    public void setBalanceMoney(String balanceMoney) {
        this.balanceMoney = balanceMoney;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getElectricMoney() {
        return electricMoney;
    }

    public void setElectricMoney(String electricMoney) {
        this.electricMoney = electricMoney;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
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

    public String getSocketNum() {
        return socketNum;
    }

    public void setSocketNum(String socketNum) {
        this.socketNum = socketNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

   }
