/*
 * Plain data holder for one door-access device binding. Every field is private and reached through
 * a getter, and every field except postId also has a setter. No method checks or converts a value,
 * so the -1 "not set" markers, the "0"/"1" live flag, the "lng,lat" text and the install-area
 * codes reach callers exactly as stored. The list setters and getters pass the same list object in
 * and out.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 门禁设备绑定信息：设备已绑定时由 checkDeviceAuth 返回，未绑定时 data 为空。
 * power 与 powerInfo 按下标一一对应（开门权限 id 与名称）。
 */
public class AccessBindingEntity {

    /**
     * 设备绑定 id；为空表示新设备
     */
    private String id;
    /**
     * Project the device belongs to; projectName is its display text and is not derived from
     * projectId here.
     */
    private String projectId;
    private String projectName;
    private String address;
    /**
     * 安装位置坐标，格式 "lng,lat"
     */
    private String deviceLongitude;
    /**
     * deviceNumber and deviceType are kept as text, so any numeric meaning is up to the code that
     * reads them.
     */
    private String deviceName;
    private String deviceNumber;
    private String deviceType;
    /**
     * 安装区域 1-大门口 2-单元门 3-电梯间
     */
    private Integer installArea;
    /**
     * 识别阈值，-1 表示未设置
     */
    private Integer discernAccuracy;
    /**
     * 音量，-1 表示未设置
     */
    private Integer voice;
    /**
     * 是否开启活体检测 0-关闭 1-开启
     */
    private String live;
    /**
     * Both time values are text as received; nothing here parses them, so their unit and format
     * are set by whatever fills this bean.
     */
    private String intercomWaitTime;
    private String restartTime;
    private String postId;
    private String postName;
    /**
     * Permission ids, paired by index with the names in powerInfo. When editing, add or remove at
     * the same position in both lists so that index i still gives one id and its name, e.g.
     * power[1] with powerInfo[1].
     */
    private List<String> power;
    private List<String> powerInfo;
    /**
     * Group lists are stored as given; null and empty stay distinct because no default list is
     * ever created.
     */
    private List<String> whiteListGroup;
    private List<String> blackListGroup;
    /**
     * 电梯控制楼层
     */
    private List<ControlFloorDTO> controlFloor;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public void setDeviceLongitude(String deviceLongitude) {
        this.deviceLongitude = deviceLongitude;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns the boxed field, so it is null until set, and unboxing it into an int without a null
     * check throws NullPointerException. The same holds for getDiscernAccuracy and getVoice, where
     * -1 is a real stored value and not null.
     */
    public Integer getInstallArea() {
        return installArea;
    }

    public void setInstallArea(Integer installArea) {
        this.installArea = installArea;
    }

    public Integer getDiscernAccuracy() {
        return discernAccuracy;
    }

    public void setDiscernAccuracy(Integer discernAccuracy) {
        this.discernAccuracy = discernAccuracy;
    }

    public Integer getVoice() {
        return voice;
    }

    public void setVoice(Integer voice) {
        this.voice = voice;
    }

    /**
     * live is text, so compare it with "1".equals(...) rather than as a number or boolean.
     */
    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getIntercomWaitTime() {
        return intercomWaitTime;
    }

    public void setIntercomWaitTime(String intercomWaitTime) {
        this.intercomWaitTime = intercomWaitTime;
    }

    public String getRestartTime() {
        return restartTime;
    }

    public void setRestartTime(String restartTime) {
        this.restartTime = restartTime;
    }

    public String getPostId() {
        return postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity.
     */
    public List<String> getPower() {
        return power;
    }

    public void setPower(List<String> power) {
        this.power = power;
    }

    public List<String> getPowerInfo() {
        return powerInfo;
    }

    public void setPowerInfo(List<String> powerInfo) {
        this.powerInfo = powerInfo;
    }

    public List<String> getWhiteListGroup() {
        return whiteListGroup;
    }

    public void setWhiteListGroup(List<String> whiteListGroup) {
        this.whiteListGroup = whiteListGroup;
    }

    public List<String> getBlackListGroup() {
        return blackListGroup;
    }

    public void setBlackListGroup(List<String> blackListGroup) {
        this.blackListGroup = blackListGroup;
    }

    public List<ControlFloorDTO> getControlFloor() {
        return controlFloor;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list change this entity too.
     */
    public void setControlFloor(List<ControlFloorDTO> controlFloor) {
        this.controlFloor = controlFloor;
    }
}
