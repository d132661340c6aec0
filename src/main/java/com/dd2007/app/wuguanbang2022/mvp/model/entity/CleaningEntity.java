/*
 * Holds one cleaning plan record as plain mutable state, on top of whatever BaseResponse carries.
 * Each field is written only by its setter and read back unchanged by its getter. The class does
 * no parsing, sets no defaults and checks nothing, so every value is exactly what was last set, or
 * null if it was never set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class CleaningEntity extends BaseResponse {


    private String id;
    private String planId;
    private String projectId;
    private String planName;
    /**
     * Kept as a single string, so splitting it into a start and an end, or comparing times, has to
     * happen outside this class.
     */
    private String startEndTime;
    /**
     * The three Integer fields are boxed, so an unset value reads back as null rather than 0.
     * Unboxing one in arithmetic, a comparison or a switch throws NullPointerException unless it
     * is checked first.
     */
    private Integer cleanType;
    private Integer mainTaskStatus;
    private Integer taskNumber;
    /**
     * Stored as text, so it is never counted down or recomputed here; it stays whatever string was
     * last set.
     */
    private String surplusTime;
    private Integer cleanResult;
    private String cleanUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public Integer getCleanType() {
        return cleanType;
    }

    public void setCleanType(Integer cleanType) {
        this.cleanType = cleanType;
    }

    public Integer getMainTaskStatus() {
        return mainTaskStatus;
    }

    public void setMainTaskStatus(Integer mainTaskStatus) {
        this.mainTaskStatus = mainTaskStatus;
    }

    public Integer getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(Integer taskNumber) {
        this.taskNumber = taskNumber;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }
    /**
     * Returns the boxed value as stored, null included.
     */
    public Integer getCleanResult() {
        return cleanResult;
    }

    public void setCleanResult(Integer cleanResult) {
        this.cleanResult = cleanResult;
    }

    public String getCleanUserName() {
        return cleanUserName;
    }

    public void setCleanUserName(String cleanUserName) {
        this.cleanUserName = cleanUserName;
    }
}
