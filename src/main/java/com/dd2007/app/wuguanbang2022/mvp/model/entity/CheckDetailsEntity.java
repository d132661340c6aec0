/*
 * Detail of one inspection task: identity, project, schedule, specialty, inspector, notes, score,
 * pass result, photo rule and one attached media source. Which schedule fields matter depends on
 * planLoop: a single plan carries oneDateTime, while startEndDate and startEndTime hold the other
 * schedule form. Primitive fields read as 0 or false when the server omits them, while photoArrive
 * and sourceVO can be null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 核查任务详情。
 */
public class CheckDetailsEntity {

    private String id;
    private String taskName;
    private String projectId;
    private String projectName;
    /**
     * 1 为单次计划，只有 oneDateTime
     */
    private int planLoop;
    private String oneDateTime;
    private String startEndDate;
    private String startEndTime;
    private String professionalName;
    private String checkUserName;
    private String checkIllustrate;
    /**
     * Score as text; null or empty must be handled before parsing.
     */
    private String totalScore;
    /**
     * 核查结果；false 时需要新增问题
     */
    private boolean result;
    /**
     * 1 表示提交时必须有照片
     */
    private Integer photoArrive;
    /**
     * Nested media source; null when none is sent, so check before reading its fields.
     */
    private SourceVODTO sourceVO;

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

    /**
     * Unset reads 0, not the single-plan value 1, so the range fields would be used.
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

    public String getProfessionalName() {
        return professionalName;
    }

    public void setProfessionalName(String professionalName) {
        this.professionalName = professionalName;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public String getCheckIllustrate() {
        return checkIllustrate;
    }

    public void setCheckIllustrate(String checkIllustrate) {
        this.checkIllustrate = checkIllustrate;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Defaults to false when unset, which the field note maps to needing a new problem.
     */
    public boolean getResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    /**
     * Boxed Integer, so null is possible; comparing with == 1 unboxes and throws on null, while
     * Integer.valueOf(1).equals(photoArrive) returns false instead.
     */
    public Integer getPhotoArrive() {
        return photoArrive;
    }

    public void setPhotoArrive(Integer photoArrive) {
        this.photoArrive = photoArrive;
    }

    public SourceVODTO getSourceVO() {
        return sourceVO;
    }

    public void setSourceVO(SourceVODTO sourceVO) {
        this.sourceVO = sourceVO;
    }
}
