/*
 * Gathers one device's details: money figures, dates, counts, an icon list and several socket
 * lists, all as plain properties extending BaseResponse. The getters hand back the stored list
 * objects themselves, so a caller that edits a returned list changes this entity's contents too.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class DeviceDetailsEntity extends BaseResponse {

    private String consumeMoney;
    private String dateType;
    private String deviceName;
    private String deviceNum;
    /**
     * A primitive int, so an entity whose type was never set reads 0. That 0 cannot be told apart
     * from a real type of 0.
     */
    private int deviceType;
    private String electricMoney;
    /**
     * May be null when never set. The getter returns this same list rather than a copy.
     */
    private List<IconListDTO> icons;
    private String installTime;
    private String openDays;
    /**
     * socketRankList and soketList share the element type SocketRankListDTO but are separate
     * fields. Setting one never fills or changes the other.
     */
    private List<SocketRankListDTO> socketRankList;
    /**
     * Holds entries of the nested SocketStatelistDTO type defined below.
     */
    private List<SocketStatelistDTO> socketStatelist;
    private List<SocketRankListDTO> soketList;
    private String totalProfit;

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getDateType() {
        return dateType;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getElectricMoney() {
        return electricMoney;
    }

    public void setElectricMoney(String electricMoney) {
        this.electricMoney = electricMoney;
    }

    public List<IconListDTO> getIcons() {
        return icons;
    }

    public void setIcons(List<IconListDTO> icons) {
        this.icons = icons;
    }

    public String getInstallTime() {
        return installTime;
    }

    public void setInstallTime(String installTime) {
        this.installTime = installTime;
    }

    public String getOpenDays() {
        return openDays;
    }

    public void setOpenDays(String openDays) {
        this.openDays = openDays;
    }

    public List<SocketRankListDTO> getSocketRankList() {
        return socketRankList;
    }

    public void setSocketRankList(List<SocketRankListDTO> socketRankList) {
        this.socketRankList = socketRankList;
    }

    public List<SocketStatelistDTO> getSocketStatelist() {
        return socketStatelist;
    }

    public void setSocketStatelist(List<SocketStatelistDTO> socketStatelist) {
        this.socketStatelist = socketStatelist;
    }

    public List<SocketRankListDTO> getSoketList() {
        return soketList;
    }

    public void setSoketList(List<SocketRankListDTO> soketList) {
        this.soketList = soketList;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    /**
     * Static nested class, so it can be created without a DeviceDetailsEntity instance. Each entry
     * pairs a socket number string with an int state, and the state defaults to 0 when unset.
     */
    public static class SocketStatelistDTO {

        private String socketNum;
        private int socketState;

        public String getSocketNum() {
            return socketNum;
        }

        public void setSocketNum(String socketNum) {
            this.socketNum = socketNum;
        }

        public int getSocketState() {
            return socketState;
        }

        public void setSocketState(int socketState) {
            this.socketState = socketState;
        }
    }
}
