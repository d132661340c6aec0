/*
 * Holds one warning with its rectification item, description, scores, deadline and a list of
 * source records. It is a plain holder: no accessor derives or checks a value, and it implements
 * no interface.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class RectMainVOListDTO {
    // 预警id      String
    private String id;
    // 存在问题描述      String
    private String description;
    // 整改事项主键id      String
    private String rectificationId;
    // 整改事项名称      String
    private String rectificationName;
    // 扣分      String
    private String penaltyScore;
    // 预警时限      String
    private String endTime;
    // 问题来源数据列表
    private List<RectSourceVOListDTO> rectSourceVOList;
    // 扣分 String
    private String deductionPoints;


    /**
     * deductionPoints and penaltyScore are separate String fields with separate accessors. Setting
     * one leaves the other as it was, so code must read the same field it wrote.
     */
    public String getDeductionPoints() {
        return deductionPoints;
    }

    public void setDeductionPoints(String deductionPoints) {
        this.deductionPoints = deductionPoints;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    /**
     * Stored as a String, unlike the Integer penaltyScore in RectQuestListDTO.
     */
    public String getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(String penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the list passed to the setter, not a copy, or null if it was never set.
     */
    public List<RectSourceVOListDTO> getRectSourceVOList() {
        return rectSourceVOList;
    }

    public void setRectSourceVOList(List<RectSourceVOListDTO> rectSourceVOList) {
        this.rectSourceVOList = rectSourceVOList;
    }
}
