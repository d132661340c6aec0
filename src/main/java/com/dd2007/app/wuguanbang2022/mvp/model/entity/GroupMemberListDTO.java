/*
 * Holds a building name, a member count and a percentage as plain nullable boxed values, with no
 * link to BaseResponse.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class GroupMemberListDTO {

    private String buildingName;
    private Integer memberNumber;
    /**
     * A boxed Double that nothing bounds to a range, so any value, including null, is kept as set.
     */
    private Double percent;

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Integer getMemberNumber() {
        return memberNumber;
    }

    public void setMemberNumber(Integer memberNumber) {
        this.memberNumber = memberNumber;
    }

    public Double getPercent() {
        return percent;
    }

    public void setPercent(Double percent) {
        this.percent = percent;
    }
}
