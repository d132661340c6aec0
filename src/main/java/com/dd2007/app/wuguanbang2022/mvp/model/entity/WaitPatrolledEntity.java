/*
 * Holds one patrol task waiting to be done: the plan name, a main id, time strings, the result,
 * type, task count and status, with no logic beyond accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class WaitPatrolledEntity extends BaseResponse {

    private String mainEndTime;
    private String mainId;
    private String mainStartTime;
    /**
     * The four int fields start at 0 when never set, so a 0 here cannot be told apart from a
     * missing value.
     */
    private int patrolResult;
    private int patrolType;
    private String planName;
    private String startEndTime;
    /**
     * Kept as text like the other time fields; nothing in this class parses it.
     */
    private String surplusTime;
    private int taskNumber;
    private int taskStatus;

    /**
     * The Ain accessors read and write the main fields: getAinEndTime and setAinEndTime use
     * mainEndTime, and the Ain pairs below use mainId and mainStartTime.
     */
    public String getAinEndTime() {
        return mainEndTime;
    }

    public void setAinEndTime(String ainEndTime) {
        this.mainEndTime = ainEndTime;
    }

    public String getAinId() {
        return mainId;
    }

    public void setAinId(String ainId) {
        this.mainId = ainId;
    }

    public String getAinStartTime() {
        return mainStartTime;
    }

    public void setAinStartTime(String ainStartTime) {
        this.mainStartTime = ainStartTime;
    }

    public int getPatrolResult() {
        return patrolResult;
    }

    public void setPatrolResult(int patrolResult) {
        this.patrolResult = patrolResult;
    }

    public int getPatrolType() {
        return patrolType;
    }

    public void setPatrolType(int patrolType) {
        this.patrolType = patrolType;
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

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public int getTaskNumber() {
        return taskNumber;
    }

    public void setTaskNumber(int taskNumber) {
        this.taskNumber = taskNumber;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
