/*
 * Describes one device offline event as a device number, an int status and three time strings,
 * extending BaseResponse.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class DeviceOfflineRecordEntity extends BaseResponse {

    /**
     * A primitive int that defaults to 0 when never set.
     */
    private int status;
    private String deviceNum;
    private String offlineTime;
    /**
     * Stored separately from offlineTime. Neither field is derived from the other here.
     */
    private String offlineTimeStr;
    private String onlineTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getOfflineTime() {
        return offlineTime;
    }

    public void setOfflineTime(String offlineTime) {
        this.offlineTime = offlineTime;
    }

    public String getOfflineTimeStr() {
        return offlineTimeStr;
    }

    public void setOfflineTimeStr(String offlineTimeStr) {
        this.offlineTimeStr = offlineTimeStr;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
