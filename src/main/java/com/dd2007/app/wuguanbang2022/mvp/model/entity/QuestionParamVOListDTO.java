/*
 * Carries one entered problem for submission as plain fields with accessors and no other logic.
 * Values are stored as given: nothing checks that the ids match, that endTime is a valid time or
 * that penaltyScore is numeric. Unlike the Serializable DTOs beside it, this class implements no
 * interface.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * @Description: 外防外控问题录入提交
 */

public class QuestionParamVOListDTO {
    // 项目id      String
    private String projectId;
    // 整改项目id      String
    private String rectificationId;
    // 整改项目名称      String
    private String rectificationName;
    // 是否预警      Integer
    private Integer rectificationType;
    // 检查标准      String
    private String standardRules;
    // 扣分      String
    private String penaltyScore;
    // 整改时限      String
    private String endTime;
    // 存在问题描述      String
    private String description;
    // 整改图片地址      List
    private List<String> imgUrl;
    // 子任务ID      String
    private String mainId;
    // 子任务规则明细ID      String
    private String taskDtlRulesId;
    // 项目名称      String
    private String projectName;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getRectificationName() {
        return rectificationName;
    }

    public void setRectificationName(String rectificationName) {
        this.rectificationName = rectificationName;
    }
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTaskDtlRulesId() {
        return taskDtlRulesId;
    }
    public void setTaskDtlRulesId(String taskDtlRulesId) {
        this.taskDtlRulesId = taskDtlRulesId;
    }
    /**
     * Returns the list object that was passed to the setter, so changes a caller makes to it show
     * up in this DTO.
     */
    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Kept as a String here, while RectQuestListDTO holds penaltyScore as an Integer. Moving the
     * value between the two needs a conversion, and text that is not a number would fail it.
     */
    public String getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(String penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    /**
     * mainId and taskDtlRulesId are independent strings; setting one does not fill the other.
     */
    public String getMainId() {
        return mainId;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }

    /**
     * An Integer, so an unset value is null, and unboxing it to int without a check would throw a
     * NullPointerException.
     */
    public Integer getRectificationType() {
        return rectificationType;
    }

    public void setRectificationType(Integer rectificationType) {
        this.rectificationType = rectificationType;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getRectificationId() {
        return rectificationId;
    }

    public void setRectificationId(String rectificationId) {
        this.rectificationId = rectificationId;
    }

    public String getStandardRules() {
        return standardRules;
    }

    public void setStandardRules(String standardRules) {
        this.standardRules = standardRules;
    }
}
