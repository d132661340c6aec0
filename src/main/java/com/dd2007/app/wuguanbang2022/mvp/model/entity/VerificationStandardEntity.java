/*
 * Holds one group of verification standards: the group's name and points, its rule list, and an
 * isexpand flag, with no logic beyond getters and setters.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 核查标准分组实体
 */
public class VerificationStandardEntity extends BaseResponse {

    private String deductionPoints;
    /**
     * Primitive boolean, so it starts false; its getter is named isIsexpand.
     */
    private boolean isexpand;
    private String groupStandardName;
    /**
     * Null until set; the setter keeps the caller's list reference rather than a copy.
     */
    private List<QualityTaskDtlRulesVOListDTO> qualityTaskDtlRulesVOList;

    public String getDeductionPoints() {
        return deductionPoints;
    }

    public void setDeductionPoints(String deductionPoints) {
        this.deductionPoints = deductionPoints;
    }

    public boolean isIsexpand() {
        return isexpand;
    }

    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
    }

    public String getGroupStandardName() {
        return groupStandardName;
    }

    public void setGroupStandardName(String groupStandardName) {
        this.groupStandardName = groupStandardName;
    }

    public List<QualityTaskDtlRulesVOListDTO> getQualityTaskDtlRulesVOList() {
        return qualityTaskDtlRulesVOList;
    }

    public void setQualityTaskDtlRulesVOList(List<QualityTaskDtlRulesVOListDTO> qualityTaskDtlRulesVOList) {
        this.qualityTaskDtlRulesVOList = qualityTaskDtlRulesVOList;
    }
}
