/*
 * Mutable bean for a monthly parking card's details: card rule, parking space, holder, validity
 * window, plates and remark. Every field is a String with no parsing or checks, so time and plate
 * formats are whatever the server or form supplied.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 月卡详情；carNumbers 为逗号分隔的车牌。车牌输入列表的每一行也用本类，只填 numberplate。
 */
public class ApplyCarCardEntity {

    private String cardRuleId;
    private String cardName;
    private String parkingId;
    private String parkingNum;
    private String userName;
    private String userPhone;
    /**
     * Start and end are raw strings; any comparison between them needs parsing first, since
     * nothing here checks that start precedes end.
     */
    private String startTime;
    private String endTime;
    /**
     * Plates joined by commas in one string, e.g. two plates split back into two elements; note
     * that splitting an empty string with String.split yields one empty element, not zero.
     */
    private String carNumbers;
    private String remark;
    /**
     * Holds a single plate per object, independent of carNumbers; nothing syncs the two fields.
     */
    private String numberplate;

    public String getCardRuleId() {
        return cardRuleId;
    }

    public void setCardRuleId(String cardRuleId) {
        this.cardRuleId = cardRuleId;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(String carNumbers) {
        this.carNumbers = carNumbers;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getNumberplate() {
        return numberplate;
    }

    public void setNumberplate(String numberplate) {
        this.numberplate = numberplate;
    }
}
