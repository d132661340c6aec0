/*
 * Holds the details of one task, as read from a response, in plain fields with a getter and setter
 * for each. It extends BaseResponse and adds no logic: nothing is validated, converted or derived,
 * so every value stays exactly as set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class MissionDetailsEntity extends BaseResponse {
    /**
     * Dates and times here are kept as raw Strings; nothing in this class parses them or checks
     * their format.
     */
    private String oneDateTime;//下一个可以执行的日期
    /**
     * planLoop is a primitive int, so a value that was never set reads as 0.
     */
    private int planLoop;


    /**
     * Every String field starts as null until its setter is called.
     */
    private String id;//任务Id
    private String taskName;//任务名称
    private String projectId;//项目id
    private String projectName;//项目名称
    private String checkStartTime;//任务开始时间
    private String checkEndTime;//结束时间
    private String checkDate;//巡查时间段
    private String startEndDate;//开始 - 结束日期
    private String startEndTime;//每日开始 - 结束时间
    private String professionalIds;//专业标签Id
    private String professionalNames;//专业
    private String checkUserId;//责任人id
    private String checkUserName;//责任人
    private String standardId;//执行一次标准Id
    private String standardName;//执行一次标准
    /**
     * taskStatus and totalScore are Integer, so they stay null when unset, unlike the int counters
     * below, which default to 0; unboxing a null into an int throws NullPointerException.
     */
    private Integer taskStatus;
    private Integer totalScore;
    /**
     * isStandard and noStandard are separate values; nothing here keeps them consistent with each
     * other or with isCheckResult.
     */
    private int isStandard;//达标个数
    private int noStandard;//未达标个数
    private String verificationOverview;//巡查概述
    private String checkIllustrate;//巡查说明
    private int isCheckResult;//是否达标
    /**
     * rectQuestList and sourceVO stay null until set, so callers must check before iterating or
     * dereferencing.
     */
    private List<RectQuestListDTO> rectQuestList;
    private SourceVODTOX sourceVO;

    public String getOneDateTime() {
        return oneDateTime;
    }

    public void setOneDateTime(String oneDateTime) {
        this.oneDateTime = oneDateTime;
    }

    public int getPlanLoop() {
        return planLoop;
    }

    public void setPlanLoop(int planLoop) {
        this.planLoop = planLoop;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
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

    public String getCheckStartTime() {
        return checkStartTime;
    }

    public void setCheckStartTime(String checkStartTime) {
        this.checkStartTime = checkStartTime;
    }

    public String getCheckEndTime() {
        return checkEndTime;
    }

    public void setCheckEndTime(String checkEndTime) {
        this.checkEndTime = checkEndTime;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getStartEndDate() {
        return startEndDate;
    }

    public void setStartEndDate(String startEndDate) {
        this.startEndDate = startEndDate;
    }

    public String getStartEndTime() {
        return startEndTime;
    }

    public void setStartEndTime(String startEndTime) {
        this.startEndTime = startEndTime;
    }

    public String getProfessionalIds() {
        return professionalIds;
    }

    public void setProfessionalIds(String professionalIds) {
        this.professionalIds = professionalIds;
    }

    public String getProfessionalNames() {
        return professionalNames;
    }

    public void setProfessionalNames(String professionalNames) {
        this.professionalNames = professionalNames;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getStandardId() {
        return standardId;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    /**
     * Returns null, not 0, when no status was set; check for null or use equals before comparing.
     */
    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }

    public int getIsStandard() {
        return isStandard;
    }

    /**
     * isStandard, noStandard and isCheckResult are plain ints with no range check, so any value,
     * negatives included, is accepted.
     */
    public void setIsStandard(int isStandard) {
        this.isStandard = isStandard;
    }

    public int getNoStandard() {
        return noStandard;
    }

    public void setNoStandard(int noStandard) {
        this.noStandard = noStandard;
    }

    public String getVerificationOverview() {
        return verificationOverview;
    }

    public void setVerificationOverview(String verificationOverview) {
        this.verificationOverview = verificationOverview;
    }

    public String getCheckIllustrate() {
        return checkIllustrate;
    }

    public void setCheckIllustrate(String checkIllustrate) {
        this.checkIllustrate = checkIllustrate;
    }

    public int getIsCheckResult() {
        return isCheckResult;
    }

    public void setIsCheckResult(int isCheckResult) {
        this.isCheckResult = isCheckResult;
    }

    /**
     * Returns the stored object itself, so edits made through it affect this entity.
     */
    public SourceVODTOX getSourceVO() {
        return sourceVO;
    }

    public void setSourceVO(SourceVODTOX sourceVO) {
        this.sourceVO = sourceVO;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * entity.
     */
    public List<RectQuestListDTO> getRectQuestList() {
        return rectQuestList;
    }

    /**
     * Stores the given reference as it is; later changes to the caller's list also change this
     * entity's list.
     */
    public void setRectQuestList(List<RectQuestListDTO> rectQuestList) {
        this.rectQuestList = rectQuestList;
    }
}
