/*
 * Summarizes a set of devices and sockets with String counts, an icon list and a ranked list of
 * SocketRankListDTO entries, extending BaseResponse. Each getter returns the stored reference
 * unchanged.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class DeviceRechargeEntity extends BaseResponse {

    /**
     * These counts are Strings. Comparing or adding them needs parsing, and the class never checks
     * that values such as occupy plus not-occupy add up to socketCount.
     */
    private String deviceCount;
    /**
     * Uses the same SocketRankListDTO element type as the socket lists in DeviceDetailsEntity.
     */
    private List<SocketRankListDTO> deviceRankVOList;
    private List<IconListDTO> icons;
    private String notOccupySocketCount;
    private String occupySocketCount;
    private String offLineDevice;
    private String onLineDevice;
    private String socketCount;

    public String getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(String deviceCount) {
        this.deviceCount = deviceCount;
    }

    public List<SocketRankListDTO> getDeviceRankVOList() {
        return deviceRankVOList;
    }

    public void setDeviceRankVOList(List<SocketRankListDTO> deviceRankVOList) {
        this.deviceRankVOList = deviceRankVOList;
    }

    public List<IconListDTO> getIcons() {
        return icons;
    }

    public void setIcons(List<IconListDTO> icons) {
        this.icons = icons;
    }

    public String getNotOccupySocketCount() {
        return notOccupySocketCount;
    }

    public void setNotOccupySocketCount(String notOccupySocketCount) {
        this.notOccupySocketCount = notOccupySocketCount;
    }

    public String getOccupySocketCount() {
        return occupySocketCount;
    }

    public void setOccupySocketCount(String occupySocketCount) {
        this.occupySocketCount = occupySocketCount;
    }

    public String getOffLineDevice() {
        return offLineDevice;
    }

    public void setOffLineDevice(String offLineDevice) {
        this.offLineDevice = offLineDevice;
    }

    public String getOnLineDevice() {
        return onLineDevice;
    }

    public void setOnLineDevice(String onLineDevice) {
        this.onLineDevice = onLineDevice;
    }

    public String getSocketCount() {
        return socketCount;
    }

    public void setSocketCount(String socketCount) {
        this.socketCount = socketCount;
    }
}
