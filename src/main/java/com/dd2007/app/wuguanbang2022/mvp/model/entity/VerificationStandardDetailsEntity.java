/*
 * Holds one verification standard detail carried as a BaseResponse: a points text, a detail id, a
 * standard flag and rule, and three lists of nested DTOs, with no logic beyond getters and
 * setters.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class VerificationStandardDetailsEntity extends BaseResponse {

    /**
     * Kept as a String, so no numeric check is made on the points here.
     */
    private String deductionPoints;
    private String mainDtlId;
    /**
     * Integer rather than int, so it reads null until it is set.
     */
    private Integer isStandard;
    private String standardRule;
    /**
     * The lists stay null until set; each setter keeps the reference passed in and each getter
     * returns that same list, so a change made through one is seen through the other.
     */
    private List<RuleSourceVOListDTO> ruleSourceVOList;
    private List<StandardSourceVOListDTO> standardSourceVOList;
    private List<RectMainVOListDTO> rectMainVOList;

    public String getDeductionPoints() {
        return deductionPoints;
    }

    public void setDeductionPoints(String deductionPoints) {
        this.deductionPoints = deductionPoints;
    }

    public String getMainDtlId() {
        return mainDtlId;
    }

    public void setMainDtlId(String mainDtlId) {
        this.mainDtlId = mainDtlId;
    }

    public Integer getIsStandard() {
        return isStandard;
    }

    public void setIsStandard(Integer isStandard) {
        this.isStandard = isStandard;
    }

    public String getStandardRule() {
        return standardRule;
    }

    public void setStandardRule(String standardRule) {
        this.standardRule = standardRule;
    }

    public List<RuleSourceVOListDTO> getRuleSourceVOList() {
        return ruleSourceVOList;
    }

    public void setRuleSourceVOList(List<RuleSourceVOListDTO> ruleSourceVOList) {
        this.ruleSourceVOList = ruleSourceVOList;
    }

    public List<StandardSourceVOListDTO> getStandardSourceVOList() {
        return standardSourceVOList;
    }

    public void setStandardSourceVOList(List<StandardSourceVOListDTO> standardSourceVOList) {
        this.standardSourceVOList = standardSourceVOList;
    }

    public List<RectMainVOListDTO> getRectMainVOList() {
        return rectMainVOList;
    }

    public void setRectMainVOList(List<RectMainVOListDTO> rectMainVOList) {
        this.rectMainVOList = rectMainVOList;
    }
}
