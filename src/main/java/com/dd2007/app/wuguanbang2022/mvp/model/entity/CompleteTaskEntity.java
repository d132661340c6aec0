/*
 * Holds one task record with its rectification fields, timing strings and a list of ListDTO
 * entries. It repeats most fields of CompletedDetailsEntity and CorrectionDetailsEntity and adds
 * startEndDate, taskName, professionalNames, projectName, oneDateTime and planLoop. Every accessor
 * only stores or returns its field, so the class holds no logic of its own.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class CompleteTaskEntity extends BaseResponse {

    private String id;
    /**
     * A date range kept as one string, separate from startEndTime; neither is derived from the
     * other.
     */
    private String startEndDate;
    private String startEndTime;
    private String restTime;
    /**
     * rectificationTimes and rectificationStatus are boxed Integers, null until set. Unboxing them
     * without a null check throws NullPointerException.
     */
    private Integer rectificationTimes;
    private String description;
    private String rectificationId;
    private String rectificationName;
    private Integer rectificationStatus;
    private String standardRules;
    /**
     * professionalType and professionalNames are two independent strings; setting one does not
     * fill in the other.
     */
    private String professionalType;
    private String checkUserName;
    /**
     * beginTime and endTime are plain strings; no order between them is checked.
     */
    private String beginTime;
    private String endTime;
    private String taskName;
    /**
     * Null until setList is called. An empty list and a missing list are different states here.
     */
    private List<ListDTO> list;
    private String professionalNames;//专业类型
    private String projectName;//项目
    private String oneDateTime;//单次维护时间
    /**
     * A primitive int, so it reads 0 when never set, unlike the nullable Integer fields above.
     */
    private int planLoop;//计划周期

    /**
     * Returns the primitive value directly, so a caller cannot detect whether it was ever set.
     */
    public int getPlanLoop() {
        return planLoop;
    }

    public void setPlanLoop(int planLoop) {
        this.planLoop = planLoop;
    }

    public String getOneDateTime() {
        return oneDateTime;
    }

    public void setOneDateTime(String oneDateTime) {
        this.oneDateTime = oneDateTime;
    }

    public String getProfessionalNames() {
        return professionalNames;
    }

    public void setProfessionalNames(String professionalNames) {
        this.professionalNames = professionalNames;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getStartEndDate() {
        return startEndDate;
    }

    public void setStartEndDate(String startEndDate) {
        this.startEndDate = startEndDate;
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

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Keeps the given list reference without copying it, so the caller and this object share one
     * list.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

}
