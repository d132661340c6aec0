/*
 * Holds the details of a rectification correction: identifiers, status counters, rules text,
 * checker names, a time window and a list of ListDTO entries. Its fields match
 * CompletedDetailsEntity's one for one, but the two are separate classes, so a field added to one
 * must be added to the other by hand if both should carry it. Accessors only store and return
 * their values.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class CorrectionDetailsEntity extends BaseResponse {


    private String id;
    /**
     * Stored as one string; this class does not split it or check it against beginTime and
     * endTime.
     */
    private String startEndTime;
    private String restTime;
    /**
     * Boxed Integer: a missing value reads as null, and unboxing it throws NullPointerException.
     */
    private Integer rectificationTimes;
    private String description;
    private String rectificationId;
    private String rectificationName;
    /**
     * Null until set, like rectificationTimes. No range or allowed set of values is enforced here.
     */
    private Integer rectificationStatus;
    private String standardRules;
    private String professionalType;
    /**
     * checkUserName and checkName are kept side by side with no link between them.
     */
    private String checkUserName;
    private String checkName;
    private String beginTime;
    private String endTime;
    /**
     * Null until setList is called; iterate only after checking for null.
     */
    private List<ListDTO> list;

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

    public String getProfessionalType() {
        return professionalType;
    }

    public void setProfessionalType(String professionalType) {
        this.professionalType = professionalType;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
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

    /**
     * Returns checkName as stored, even when it is null and checkUserName is set.
     */
    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference itself, so the caller and this object share one list and
     * either can change it.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

}
