/*
 * Holds one ranking row as six display strings: a device name and number, a socket name and three
 * usage figures. The figures are kept as text, so sorting or summing them needs a parse step and a
 * path for text that is not a number.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A device or socket row in the charging rankings.
 */
public class SocketRankListDTO {

    private String deviceName;
    private String deviceNum;
    private String socketName;
    /**
     * userCount and useCount differ by one letter but are separate fields; take care not to swap
     * them when binding.
     */
    private String userCount;
    private String useCount;
    private String useTime;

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

    public String getSocketName() {
        return socketName;
    }

    public void setSocketName(String socketName) {
        this.socketName = socketName;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }

    public String getUseCount() {
        return useCount;
    }

    public void setUseCount(String useCount) {
        this.useCount = useCount;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }
}
