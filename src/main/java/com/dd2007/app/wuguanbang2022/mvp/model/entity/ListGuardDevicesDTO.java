/*
 * Describes one device entry: id, name, type, number, an online flag, support flags as Integers,
 * an install area, two ladder-number lists and a list of GuardAppDeviceVisitorsDTO visitors. Every
 * property is a boxed or reference type, so each reads null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class ListGuardDevicesDTO {

    private String id;
    private String deviceName;
    private String deviceType;
    private String deviceNumber;
    /**
     * A Boolean with three states: true, false and null. Unboxing the null case throws
     * NullPointerException.
     */
    private Boolean checkOnline;
    private Integer visitorRecord;
    private String authEndTime;
    /**
     * passwordSupport and cloudOpenSupport are Integers, not booleans. The class does not restrict
     * them to particular values.
     */
    private Integer passwordSupport;
    private Integer cloudOpenSupport;
    private Integer installArea;
    /**
     * ladderNum and ladderNumShow are separate lists. Setting one never fills or changes the
     * other.
     */
    private List<String> ladderNum;

    public List<String> getLadderNumShow() {
        return ladderNumShow;
    }

    public void setLadderNumShow(List<String> ladderNumShow) {
        this.ladderNumShow = ladderNumShow;
    }

    /**
     * Declared after its own accessors, which Java permits for instance fields.
     */
    private List<String> ladderNumShow;
    /**
     * The getter returns this list directly, so edits through it change the entity.
     */
    private List<GuardAppDeviceVisitorsDTO> guardAppDeviceVisitors;

    public Integer getInstallArea() {
        return installArea;
    }

    public void setInstallArea(Integer installArea) {
        this.installArea = installArea;
    }

    public List<String> getLadderNum() {
        return ladderNum;
    }

    public void setLadderNum(List<String> ladderNum) {
        this.ladderNum = ladderNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Boolean getCheckOnline() {
        return checkOnline;
    }

    public void setCheckOnline(Boolean checkOnline) {
        this.checkOnline = checkOnline;
    }

    public Integer getVisitorRecord() {
        return visitorRecord;
    }

    public void setVisitorRecord(Integer visitorRecord) {
        this.visitorRecord = visitorRecord;
    }

    public String getAuthEndTime() {
        return authEndTime;
    }

    public void setAuthEndTime(String authEndTime) {
        this.authEndTime = authEndTime;
    }

    public Integer getPasswordSupport() {
        return passwordSupport;
    }

    public void setPasswordSupport(Integer passwordSupport) {
        this.passwordSupport = passwordSupport;
    }

    public Integer getCloudOpenSupport() {
        return cloudOpenSupport;
    }

    public void setCloudOpenSupport(Integer cloudOpenSupport) {
        this.cloudOpenSupport = cloudOpenSupport;
    }

    public List<GuardAppDeviceVisitorsDTO> getGuardAppDeviceVisitors() {
        return guardAppDeviceVisitors;
    }

    public void setGuardAppDeviceVisitors(List<GuardAppDeviceVisitorsDTO> guardAppDeviceVisitors) {
        this.guardAppDeviceVisitors = guardAppDeviceVisitors;
    }

}
