/*
 * Holds one rectification entry: ids and names, a schedule and penalty score, text fields, several
 * time strings and a list of SourcesDTO entries. It uses plain getter and setter pairs and does
 * not extend BaseResponse. Some fields are declared between the methods, but they are still
 * ordinary instance fields.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class ListDTO {

    private String id;
    private String checkUserId;
    private String checkUserName;
    private String rectificationId;
    private String rectificationName;
    /**
     * schedule and penaltyScore are boxed Integers. They read as null until set, and nothing
     * limits their range.
     */
    private Integer schedule;
    private Integer penaltyScore;
    private String explanation;
    private String subTime;
    private String rectificationMeasure;
    /**
     * The getter returns this same list, not a copy, and it is null until set.
     */
    private List<SourcesDTO> sources;

    private String processor;//处理人
    private String operateUserName;
    private  String rectResult;

    public String getRectResult() {
        return rectResult;
    }

    public void setRectResult(String rectResult) {
        this.rectResult = rectResult;
    }

    /**
     * Declared after other methods. Java allows fields anywhere in the class body, so moving it
     * changes nothing.
     */
    private String updateTime;

    public String getOperateUserName() {
        return operateUserName;
    }

    public void setOperateUserName(String operateUserName) {
        this.operateUserName = operateUserName;
    }

    public String getProcessor() {
        return processor;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Kept apart from subTime and updateTime. None of the three time strings is derived from
     * another.
     */
    private String rectificationTime;

    public String getRectificationTime() {
        return rectificationTime;
    }

    public void setRectificationTime(String rectificationTime) {
        this.rectificationTime = rectificationTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public Integer getSchedule() {
        return schedule;
    }

    public void setSchedule(Integer schedule) {
        this.schedule = schedule;
    }

    public Integer getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(Integer penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public String getRectificationMeasure() {
        return rectificationMeasure;
    }

    public void setRectificationMeasure(String rectificationMeasure) {
        this.rectificationMeasure = rectificationMeasure;
    }

    public List<SourcesDTO> getSources() {
        return sources;
    }

    public void setSources(List<SourcesDTO> sources) {
        this.sources = sources;
    }

}
