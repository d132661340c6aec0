/*
 * Holds a summary of a completed rectification as plain mutable fields. It is a smaller form of
 * CompletedDetailsEntity, with no standardRules, professionalType, checkUserName or list, so code
 * reading those details needs the larger class. Each getter returns exactly what its setter
 * stored.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class CompletedEntity extends BaseResponse {


    private String id;
    /**
     * startEndTime, restTime, beginTime and endTime are independent strings; nothing here computes
     * one from another.
     */
    private String startEndTime;
    private String restTime;
    /**
     * rectificationTimes and rectificationStatus are boxed Integers that stay null until set, so
     * unboxing them needs a null check.
     */
    private Integer rectificationTimes;
    private String description;
    private String rectificationId;
    private String rectificationName;
    private Integer rectificationStatus;
    /**
     * The only checker field this class has; there is no checkUserName.
     */
    private String checkName;
    private String beginTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored text unchanged; no remaining time is computed here.
     */
    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public Integer getRectificationTimes() {
        return rectificationTimes;
    }

    public void setRectificationTimes(Integer rectificationTimes) {
        this.rectificationTimes = rectificationTimes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRectificationId() {
        return rectificationId;
    }

    public void setRectificationId(String rectificationId) {
        this.rectificationId = rectificationId;
    }

    public String getRectificationName() {
        return rectificationName;
    }

    public void setRectificationName(String rectificationName) {
        this.rectificationName = rectificationName;
    }

    public Integer getRectificationStatus() {
        return rectificationStatus;
    }

    public void setRectificationStatus(Integer rectificationStatus) {
        this.rectificationStatus = rectificationStatus;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }


}
