/*
 * Holds one checked standard: mainDtlId, the standard's name and rule text, and whether it passed.
 * It implements Serializable and adds no logic beyond accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * @Description: 未录入问题填写整改明细
 */

public class QualityTaskDtlRulesVOListDTO implements Serializable {
    // 子任务ID      String
    private String mainDtlId;
    // 标准名称      String
    private String standardName;
    // 检查标准      String
    private String standardRule;
    // 是否合格      Integer
    private Integer isStandard;


    public String getMainDtlId() {
        return mainDtlId;
    }

    public void setMainDtlId(String mainDtlId) {
        this.mainDtlId = mainDtlId;
    }

    public String getStandardName() {
        return standardName;
    }

    public void setStandardName(String standardName) {
        this.standardName = standardName;
    }

    public String getStandardRule() {
        return standardRule;
    }

    public void setStandardRule(String standardRule) {
        this.standardRule = standardRule;
    }

    /**
     * Returns an Integer, so a value never set comes back as null rather than 0; callers that
     * unbox it must check first.
     */
    public Integer getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
    }
}
