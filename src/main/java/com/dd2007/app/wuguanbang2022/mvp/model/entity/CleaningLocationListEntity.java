/*
 * Holds one cleaning area task as a flat set of mutable fields, plus two lists of sub-records.
 * Each accessor pair only stores and returns its field; nothing is derived, validated or kept in
 * step across fields. Primitive int fields default to 0 and object fields to null until a setter
 * runs. Both lists are held by reference, so whoever sets a list shares it with every later
 * reader.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class CleaningLocationListEntity extends BaseResponse {


    /**
     * Area size is a string, so any numeric use requires parsing it first; the class does not
     * check its format.
     */
    private String areaAcreage;
    private String areaId;
    private String areaName;
    private String areaNo;
    private String areaPosition;
    private String areaRequire;
    private String areaTaskTime;
    /**
     * The int fields such as cleanResult, cleanStatus and subTaskStatus are primitives, so an
     * unset value reads back as 0 and cannot be told apart from an explicit 0. CleaningEntity
     * stores its cleanResult as a nullable Integer instead, so the two classes behave differently
     * when the value is absent.
     */
    private int cleanResult;
    private int cleanStatus;
    private String endTime;
    private String errorInfo;
    private String finishReason;
    /**
     * id, mainId, areaId and projectId are separate string identifiers; this class neither links
     * them nor checks them against each other.
     */
    private String id;
    /**
     * inField and outField are independent ints; setting one does not change the other.
     */
    private int inField;
    /**
     * Stored as an int and not a boolean, so any value, not only 0 or 1, can be set and read back.
     */
    private int isPhoto;
    private String mainId;
    private String managerUserId;
    private String managerUserName;
    private String nextStartTime;
    /**
     * orderId is an int while orderNo is a String. They are stored separately and nothing keeps
     * them consistent.
     */
    private int orderId;
    private String orderNo;
    private int outField;
    private String pastDueInfo;
    private String projectId;
    private String remainingTime;
    /**
     * A boxed Boolean has three states: true, false, and null when never set. An if on
     * getShowBtn() unboxes it and throws NullPointerException on null, so compare with
     * Boolean.TRUE.equals(...) when the value may be absent.
     */
    private Boolean showBtn;
    /**
     * Held only as a value; this class does not order anything by it.
     */
    private int sort;
    /**
     * startEndHourTime, startEndTime, startTime, endTime and nextStartTime are all independent
     * strings. None is computed from another, so updating startTime leaves startEndTime as it was.
     */
    private String startEndHourTime;
    private String startEndTime;
    private String startTime;
    private int subTaskStatus;
    private int submitOrder;
    private String submitTime;
    private String submitUserId;
    private String submitUserName;
    private int taskCount;
    /**
     * Stored as a whole number exactly as set; no unit conversion happens here.
     */
    private int waveTime;
    /**
     * The two lists use different element types and both start as null, not empty. Code that
     * iterates them must handle null.
     */
    private List<CleanSubSourceVOSDTO> cleanSubSourceVOS;
    private List<OutCleanSubSourceVOSDTO> outCleanSubSourceVOS;

    public String getAreaAcreage() {
        return areaAcreage;
    }

    public void setAreaAcreage(String areaAcreage) {
        this.areaAcreage = areaAcreage;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaNo() {
        return areaNo;
    }

    public void setAreaNo(String areaNo) {
        this.areaNo = areaNo;
    }

    public String getAreaPosition() {
        return areaPosition;
    }

    public void setAreaPosition(String areaPosition) {
        this.areaPosition = areaPosition;
    }

    public String getAreaRequire() {
        return areaRequire;
    }

    public void setAreaRequire(String areaRequire) {
        this.areaRequire = areaRequire;
    }

    public String getAreaTaskTime() {
        return areaTaskTime;
    }

    public void setAreaTaskTime(String areaTaskTime) {
        this.areaTaskTime = areaTaskTime;
    }

    public int getCleanResult() {
        return cleanResult;
    }

    public void setCleanResult(int cleanResult) {
        this.cleanResult = cleanResult;
    }

    public int getCleanStatus() {
        return cleanStatus;
    }

    public void setCleanStatus(int cleanStatus) {
        this.cleanStatus = cleanStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getFinishReason() {
        return finishReason;
    }

    public void setFinishReason(String finishReason) {
        this.finishReason = finishReason;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getInField() {
        return inField;
    }

    public void setInField(int inField) {
        this.inField = inField;
    }

    public int getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(int isPhoto) {
        this.isPhoto = isPhoto;
    }

    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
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

    public String getNextStartTime() {
        return nextStartTime;
    }

    public void setNextStartTime(String nextStartTime) {
        this.nextStartTime = nextStartTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOutField() {
        return outField;
    }

    public void setOutField(int outField) {
        this.outField = outField;
    }

    public String getPastDueInfo() {
        return pastDueInfo;
    }

    public void setPastDueInfo(String pastDueInfo) {
        this.pastDueInfo = pastDueInfo;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(String remainingTime) {
        this.remainingTime = remainingTime;
    }

    public Boolean getShowBtn() {
        return showBtn;
    }

    public void setShowBtn(Boolean showBtn) {
        this.showBtn = showBtn;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getStartEndHourTime() {
        return startEndHourTime;
    }

    public void setStartEndHourTime(String startEndHourTime) {
        this.startEndHourTime = startEndHourTime;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public int getSubTaskStatus() {
        return subTaskStatus;
    }

    public void setSubTaskStatus(int subTaskStatus) {
        this.subTaskStatus = subTaskStatus;
    }

    public int getSubmitOrder() {
        return submitOrder;
    }

    public void setSubmitOrder(int submitOrder) {
        this.submitOrder = submitOrder;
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

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getWaveTime() {
        return waveTime;
    }

    public void setWaveTime(int waveTime) {
        this.waveTime = waveTime;
    }

    public List<CleanSubSourceVOSDTO> getCleanSubSourceVOS() {
        return cleanSubSourceVOS;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes to that list are
     * visible through getCleanSubSourceVOS.
     */
    public void setCleanSubSourceVOS(List<CleanSubSourceVOSDTO> cleanSubSourceVOS) {
        this.cleanSubSourceVOS = cleanSubSourceVOS;
    }

    public List<OutCleanSubSourceVOSDTO> getOutCleanSubSourceVOS() {
        return outCleanSubSourceVOS;
    }

    /**
     * Same sharing as the other list: the given reference is kept as is, and null is accepted.
     */
    public void setOutCleanSubSourceVOS(List<OutCleanSubSourceVOSDTO> outCleanSubSourceVOS) {
        this.outCleanSubSourceVOS = outCleanSubSourceVOS;
    }


}
