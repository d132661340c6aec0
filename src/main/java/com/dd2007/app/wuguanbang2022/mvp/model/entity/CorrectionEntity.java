/*
 * Holds one correction record as plain properties behind matching getter and setter pairs, adding
 * its fields to whatever BaseResponse already carries. Setters store what they are given with no
 * checks, so null or empty strings pass straight through.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class CorrectionEntity extends BaseResponse {

    private String checkName;
    private String id;
    /**
     * startEndTime is kept apart from beginTime and endTime. No method here builds one from the
     * others, so changing one leaves the rest as they were.
     */
    private String startEndTime;
    private String restTime;
    /**
     * Boxed Integer, so it reads as null until set. Unboxing it into an int, as in a comparison or
     * arithmetic, throws NullPointerException in that case.
     */
    private Integer rectificationTimes;
    private String description;
    private String rectificationId;
    private String rectificationName;
    /**
     * Also a nullable Integer. Nothing limits which values may be stored.
     */
    private Integer rectificationStatus;
    private String standardRules;
    private String beginTime;
    private String endTime;

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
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

    public String getStandardRules() {
        return standardRules;
    }

    public void setStandardRules(String standardRules) {
        this.standardRules = standardRules;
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
}
