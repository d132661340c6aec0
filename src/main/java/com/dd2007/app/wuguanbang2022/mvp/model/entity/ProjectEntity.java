/*
 * Wide flat bean whose fields cover several record kinds at once. Any one list fills only the
 * fields its kind uses and leaves the rest null, or false for isChecked. Every id, name and price
 * is a String; longProperty is the only numeric value, and it belongs to local storage rather than
 * to the server data.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A project the user may work in, kept in the ObjectBox store (see ProjectEntity_ and
 * ProjectEntityCursor). The same shape also carries car parks, card rules, card discounts and
 * professional types in the lists that reuse it.
 * longProperty is the store's key; id is the record's own id from the server (e.g. a card rule's).
 */
public class ProjectEntity {

    // store key, 0 until first put
    private long longProperty;
    /**
     * Project pair; rows that reuse this class for car parks, cards or types may leave it null.
     */
    private String projectId;
    private String projectName;
    /**
     * Car park pair, filled only in lists that carry car parks.
     */
    private String parkingId;
    private String parkingName;
    private String titleId;
    private String titleName;
    /**
     * Server-side id, unrelated to longProperty. Two objects that have not yet been stored both
     * have longProperty 0 while their ids differ.
     */
    private String id;
    private String professionalType;
    /**
     * cardRuleId, cardTypeName and cardPrice travel together in card-rule lists.
     */
    private String cardRuleId;
    private String cardTypeName;
    /**
     * Price as text; parse before summing, and guard against null or empty.
     */
    private String cardPrice;
    private String patrolStatus;
    // property name as in ProjectEntity_; accessors isChecked/setChecked
    private boolean isChecked;
    /**
     * Only filled by lists that carry a combo; null elsewhere.
     */
    private String comboName;

    public long getLongProperty() {
        return longProperty;
    }

    public void setLongProperty(long longProperty) {
        this.longProperty = longProperty;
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

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingName() {
        return parkingName;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProfessionalType() {
        return professionalType;
    }

    public void setProfessionalType(String professionalType) {
        this.professionalType = professionalType;
    }

    public String getCardRuleId() {
        return cardRuleId;
    }

    public void setCardRuleId(String cardRuleId) {
        this.cardRuleId = cardRuleId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(String cardPrice) {
        this.cardPrice = cardPrice;
    }

    public String getPatrolStatus() {
        return patrolStatus;
    }

    public void setPatrolStatus(String patrolStatus) {
        this.patrolStatus = patrolStatus;
    }

    /**
     * False on a new object, so a freshly built list starts with nothing checked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }
}
