/*
 * List row for an inspection task: id, name, status code, schedule fields chosen by planLoop,
 * project, specialties and inspector.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 待核查任务列表项。
 */
public class CheckEntity {

    private String id;
    private String taskName;
    /**
     * 1-待核查 2-已核查 3-已结束 4-已过期
     */
    private int taskStatus;
    /**
     * 1 为单次计划，只有 oneDateTime
     */
    private int planLoop;
    private String oneDateTime;
    private String startEndDate;
    private String startEndTime;
    private String projectName;
    /**
     * Named in the plural here, whereas the detail bean uses professionalName; map each field by
     * its own name.
     */
    private String professionalNames;
    private String checkUserName;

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

    /**
     * An unset value reads 0 and matches none of the codes 1 to 4, so status display needs a
     * default branch.
     */
    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    /**
     * 1 selects oneDateTime; any other value, including an unset 0, leaves startEndDate and
     * startEndTime as the schedule to show.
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

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProfessionalNames() {
        return professionalNames;
    }

    public void setProfessionalNames(String professionalNames) {
        this.professionalNames = professionalNames;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }
}
