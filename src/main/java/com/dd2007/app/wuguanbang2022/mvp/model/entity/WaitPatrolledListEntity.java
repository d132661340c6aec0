/*
 * Holds one record of a patrol list response, on top of whatever BaseResponse adds. It carries
 * identifiers, place details, time strings, status and count numbers, submitter and manager
 * details, an order reference and a list of PatrolSubSourceVOSDTO items. Each field has a plain
 * getter and setter pair that stores or returns the value unchanged, with no validation, parsing
 * or conversion between fields. Objects are filled and read only through these accessors, so no
 * field depends on another or on the order of calls.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class WaitPatrolledListEntity extends BaseResponse {

    /**
     * Identifier fields are kept as strings and never checked here for format or emptiness; a
     * field nobody sets stays null.
     */
    private String taskSubId;
    private String mainId;
    private String placeId;
    private String projectId;
    private String taskMainName;
    private String placeName;
    private String placeRequire;
    /**
     * All time values, including the range strings startEndTime and startEndHourTime, are kept
     * raw. Nothing here parses them or checks that startTime comes before endTime, so a caller
     * that compares them must parse them first.
     */
    private String startTime;
    private String nextStartTime;
    private String endTime;
    private String startEndTime;
    private String startEndHourTime;
    /**
     * The int status, count and order fields default to 0 when never set, so a 0 read back can't
     * be told apart from a value that was never supplied.
     */
    private int subTaskStatus;
    private String errorInfo;
    private String pastDueInfo;
    private String finishReason;
    /**
     * patrolCount, taskCount and the other int fields accept any int, including negatives; no
     * range or consistency check ties them together.
     */
    private int patrolCount;
    private String waveTime;
    private String remainingTime;
    private int patrolStatus;
    private int sort;
    private String placeTaskTime;
    private String patrolUserId;
    private String managerUserId;
    private String managerUserName;

    private String orderId;
    private String orderNo;

    private int patrolResult;
    private String submitTime;
    private String submitUserId;
    private String submitUserName;
    /**
     * isPhoto is an int rather than a boolean, and getIsPhoto returns it as stored, so callers
     * decide which values count as true.
     */
    private int isPhoto;
    /**
     * The list is stored by reference: the setter keeps the caller's list and the getter hands
     * back that same object, so edits through either side show up in this entity. It stays null
     * until set.
     */
    private List<PatrolSubSourceVOSDTO> patrolSubSourceVOS;
    private int taskCount;
    private String taskTime;
    private int submitOrder;
    private String placeNo;
    /**
     * showBtn is a boxed Boolean, unlike the primitive fields, so it can be null. Using getShowBtn
     * directly in a condition would then throw NullPointerException on unboxing, so compare with
     * Boolean.TRUE or check for null first.
     */
    private Boolean showBtn;

    public String getTaskSubId() {
        return taskSubId;
    }

    public void setTaskSubId(String taskSubId) {
        this.taskSubId = taskSubId;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getTaskMainName() {
        return taskMainName;
    }

    public void setTaskMainName(String taskMainName) {
        this.taskMainName = taskMainName;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public String getPlaceRequire() {
        return placeRequire;
    }

    public void setPlaceRequire(String placeRequire) {
        this.placeRequire = placeRequire;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(String nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getSubTaskStatus() {
        return subTaskStatus;
    }

    public void setSubTaskStatus(int subTaskStatus) {
        this.subTaskStatus = subTaskStatus;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getPastDueInfo() {
        return pastDueInfo;
    }

    public void setPastDueInfo(String pastDueInfo) {
        this.pastDueInfo = pastDueInfo;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public int getPatrolCount() {
        return patrolCount;
    }

    public void setPatrolCount(int patrolCount) {
        this.patrolCount = patrolCount;
    }

    public int getPatrolStatus() {
        return patrolStatus;
    }

    public void setPatrolStatus(int patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getWaveTime() {
        return waveTime;
    }

    public void setWaveTime(String waveTime) {
        this.waveTime = waveTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public String getTaskTime() {
        return taskTime;
    }

    public void setTaskTime(String taskTime) {
        this.taskTime = taskTime;
    }

    public String getStartEndHourTime() {
        return startEndHourTime;
    }

    public void setStartEndHourTime(String startEndHourTime) {
        this.startEndHourTime = startEndHourTime;
    }

    public String getPlaceTaskTime() {
        return placeTaskTime;
    }

    public void setPlaceTaskTime(String placeTaskTime) {
        this.placeTaskTime = placeTaskTime;
    }

    public int getSubmitOrder() {
        return submitOrder;
    }

    public void setSubmitOrder(int submitOrder) {
        this.submitOrder = submitOrder;
    }

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
    }

    public String getManagerUserId() {
        return managerUserId;
    }

    public void setManagerUserId(String managerUserId) {
        this.managerUserId = managerUserId;
    }

    public String getManagerUserName() {
        return managerUserName;
    }

    public void setManagerUserName(String managerUserName) {
        this.managerUserName = managerUserName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getPatrolResult() {
        return patrolResult;
    }

    public void setPatrolResult(int patrolResult) {
        this.patrolResult = patrolResult;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public String getSubmitUserId() {
        return submitUserId;
    }

    public void setSubmitUserId(String submitUserId) {
        this.submitUserId = submitUserId;
    }

    public String getSubmitUserName() {
        return submitUserName;
    }

    public void setSubmitUserName(String submitUserName) {
        this.submitUserName = submitUserName;
    }

    public int getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(int isPhoto) {
        this.isPhoto = isPhoto;
    }

    /**
     * Returns the stored list itself, not a copy, and may return null.
     */
    public List<PatrolSubSourceVOSDTO> getPatrolSubSourceVOS() {
        return patrolSubSourceVOS;
    }

    /**
     * Keeps the given reference: passing null clears the list, and later changes the caller makes
     * to its own list are seen here.
     */
    public void setPatrolSubSourceVOS(List<PatrolSubSourceVOSDTO> patrolSubSourceVOS) {
        this.patrolSubSourceVOS = patrolSubSourceVOS;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public String getPlaceNo() {
        return placeNo;
    }

    public void setPlaceNo(String placeNo) {
        this.placeNo = placeNo;
    }

    /**
     * May return null when the value was never set, as the field has no default.
     */
    public Boolean getShowBtn() {
        return showBtn;
    }

    public void setShowBtn(Boolean showBtn) {
        this.showBtn = showBtn;
    }
}
