/*
 * Holds one rectification problem: its number and id, description, rectification item, penalty
 * score, deadline, rule text and the source records behind it. It only stores values through
 * accessors and implements no interface.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class RectQuestListDTO {
    // 问题编号      String
    private String questionNo;
    // 问题id      String
    private String id;
    // 存在问题描述      String
    private String description;
    // 整改事项主键id      String
    private String rectificationId;
    // 整改事项名称      String
    private String rectificationName;
    // 扣分 Integer
    private Integer penaltyScore;
    // 整改时限 String
    private String endTime;
    // 检查标准 String
    private String standardRules;
    // 问题来源数据列表
    private List<RectSourceVOListDTO> rectSourceVOList;

    /**
     * questionNo and id are separate strings; nothing here derives one from the other.
     */
    public String getQuestionNo() {
        return questionNo;
    }

    public void setQuestionNo(String questionNo) {
        this.questionNo = questionNo;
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
     * An Integer here, while RectMainVOListDTO and QuestionParamVOListDTO keep penaltyScore as a
     * String. Copying between them needs a conversion, and a null here must be checked before
     * unboxing.
     */
    public Integer getPenaltyScore() {
        return penaltyScore;
    }

    public void setPenaltyScore(Integer penaltyScore) {
        this.penaltyScore = penaltyScore;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStandardRules() {
        return standardRules;
    }

    public void setStandardRules(String standardRules) {
        this.standardRules = standardRules;
    }

    /**
     * Uses the same RectSourceVOListDTO element type as RectMainVOListDTO, so the same source
     * records can go to either class. The list is returned as stored, or null if never set.
     */
    public List<RectSourceVOListDTO> getRectSourceVOList() {
        return rectSourceVOList;
    }

    public void setRectSourceVOList(List<RectSourceVOListDTO> rectSourceVOList) {
        this.rectSourceVOList = rectSourceVOList;
    }
}
