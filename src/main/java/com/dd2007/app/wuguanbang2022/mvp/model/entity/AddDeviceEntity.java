/*
 * Mutable bean holding one charging device's settings for refilling an edit form. Identifiers,
 * socket count, address and idle time are kept as strings, while classification, enabled and
 * always-open are int codes. Getters return exactly what the matching setter stored, with no
 * validation, parsing or conversion, so any format checks belong to the caller.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 充电设备设置详情，编辑设备时回填表单。
 */
public class AddDeviceEntity {

    private String deviceId;
    private String deviceFactory;
    private String deviceType;
    /**
     * 充电桩类型 1-电动自行车 2-新能源汽车
     */
    private int deviceClassification;
    private String deviceNum;
    private String deviceName;
    /**
     * Socket count arrives as text; parse it before any arithmetic and expect null or non-numeric
     * input.
     */
    private String socketNum;
    private String deviceAddr;
    /**
     * Idle time is a raw string with no unit enforced here.
     */
    private String idleTime;
    /**
     * 1 为启用
     */
    private int deviceIsDisabled;
    /**
     * 1 为常开
     */
    private int alwaysOpen;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceFactory() {
        return deviceFactory;
    }

    public void setDeviceFactory(String deviceFactory) {
        this.deviceFactory = deviceFactory;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Reads 0 when never set, because the primitive int defaults to zero, and 0 is neither of the
     * documented codes 1 and 2.
     */
    public int getDeviceClassification() {
        return deviceClassification;
    }

    public void setDeviceClassification(int deviceClassification) {
        this.deviceClassification = deviceClassification;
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

    public String getDeviceAddr() {
        return deviceAddr;
    }

    public void setDeviceAddr(String deviceAddr) {
        this.deviceAddr = deviceAddr;
    }

    public String getIdleTime() {
        return idleTime;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    /**
     * An unset bean reads 0, which is not the enabling value 1, so a missing field looks disabled.
     */
    public int getDeviceIsDisabled() {
        return deviceIsDisabled;
    }

    public void setDeviceIsDisabled(int deviceIsDisabled) {
        this.deviceIsDisabled = deviceIsDisabled;
    }

    /**
     * Likewise 0 when unset, so a missing value reads as not always open.
     */
    public int getAlwaysOpen() {
        return alwaysOpen;
    }

    public void setAlwaysOpen(int alwaysOpen) {
        this.alwaysOpen = alwaysOpen;
    }
}
