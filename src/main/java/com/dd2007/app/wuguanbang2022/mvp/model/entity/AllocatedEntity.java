/*
 * Carries a single task header directly on a BaseResponse subtype. Its fields match
 * QualityAllocatedVODTO in AllocatedDetailsEntity, but it has no standards list, and every field,
 * planLoop included, is a String. The accessors only store and return values, with no parsing or
 * checking. A caller that needs planLoop as a number must parse it and handle null or non-numeric
 * text.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class AllocatedEntity extends BaseResponse {

        private String checkIllustrate;
        private String checkUserId;
        private String checkUserName;
        private String id;
        /**
         * Kept as text here, unlike the int planLoop in QualityAllocatedVODTO. Moving a value
         * between the two classes needs an explicit parse or conversion.
         */
        private String planLoop;
        /**
         * Multiple ids may share this single string. No splitting happens here, so a caller that
         * needs separate ids must split the text itself.
         */
        private String professionalIds;
        private String professionalNames;
        private String projectId;
        private String projectName;
        /**
         * Both range fields are plain strings, and no start or end is extracted from them.
         */
        private String startEndDate;
        private String startEndTime;
        private String taskName;

    public String getCheckIllustrate() {
        return checkIllustrate;
    }

    public void setCheckIllustrate(String checkIllustrate) {
        this.checkIllustrate = checkIllustrate;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanLoop() {
        return planLoop;
    }

    public void setPlanLoop(String planLoop) {
        this.planLoop = planLoop;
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

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
