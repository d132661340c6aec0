/*
 * One list row shared by two modes: project fields (name, area, creation time, online and offline
 * counts, users, operating days, type, enable flag) and device fields (id, number, name, sockets,
 * in-use and idle counts, classification, online state). Only the group for the current mode is
 * expected to be filled; the other group stays null for strings and 0 for ints. Counts are
 * strings, so arithmetic needs parsing with a guard for null or non-numeric text.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 充电项目列表项，设备模式下为充电设备列表项；数量和天数按文字显示。
 */
public class ChargingItemListEntity {

    private String projectId;
    private String projectName;
    private String areaData;
    private String createTimeStr;
    /**
     * Online and offline counts are separate strings; a total needs both parsed, e.g. "3" and "2"
     * give 5, while concatenating them would give "32".
     */
    private String onLine;
    private String offLine;
    /**
     * User count and operating days are display strings and may be null in device mode.
     */
    private String totalUserNum;
    private String operatingDays;
    /**
     * 1-电动自行车 2-新能源汽车 3-两者
     */
    private int projectType;
    /**
     * 1 为启用
     */
    private int projectDisable;
    private String deviceId;
    private String deviceNum;
    private String deviceName;
    private String socketNum;
    /**
     * In-use and idle socket counts are independent strings; nothing here ties their sum to
     * socketNum.
     */
    private String useStateNum;
    private String leisureStateNum;
    /**
     * 1-电动自行车 2-新能源汽车
     */
    private int deviceClassification;
    /**
     * 1 为在线
     */
    private int deviceState;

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

    public String getAreaData() {
        return areaData;
    }

    public void setAreaData(String areaData) {
        this.areaData = areaData;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getOffLine() {
        return offLine;
    }

    public void setOffLine(String offLine) {
        this.offLine = offLine;
    }

    public String getTotalUserNum() {
        return totalUserNum;
    }

    public void setTotalUserNum(String totalUserNum) {
        this.totalUserNum = totalUserNum;
    }

    public String getOperatingDays() {
        return operatingDays;
    }

    public void setOperatingDays(String operatingDays) {
        this.operatingDays = operatingDays;
    }

    /**
     * 3 covers both vehicle kinds; an unset row reads 0, which matches none of the codes.
     */
    public int getProjectType() {
        return projectType;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
    }

    /**
     * Unset reads 0, not the enabling value 1, so a device-mode row appears disabled if tested
     * this way.
     */
    public int getProjectDisable() {
        return projectDisable;
    }

    public void setProjectDisable(int projectDisable) {
        this.projectDisable = projectDisable;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getSocketNum() {
        return socketNum;
    }

    public void setSocketNum(String socketNum) {
        this.socketNum = socketNum;
    }

    public String getUseStateNum() {
        return useStateNum;
    }

    public void setUseStateNum(String useStateNum) {
        this.useStateNum = useStateNum;
    }

    public String getLeisureStateNum() {
        return leisureStateNum;
    }

    public void setLeisureStateNum(String leisureStateNum) {
        this.leisureStateNum = leisureStateNum;
    }

    /**
     * Same 1 and 2 codes as the device settings bean; 0 when unset.
     */
    public int getDeviceClassification() {
        return deviceClassification;
    }

    public void setDeviceClassification(int deviceClassification) {
        this.deviceClassification = deviceClassification;
    }

    /**
     * An unset row reads 0, which a check against 1 treats as not online.
     */
    public int getDeviceState() {
        return deviceState;
    }

    public void setDeviceState(int deviceState) {
        this.deviceState = deviceState;
    }
}
