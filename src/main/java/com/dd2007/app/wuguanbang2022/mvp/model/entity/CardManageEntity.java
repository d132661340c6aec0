/*
 * List row for a monthly card: ids, holder, card type, plates, a numeric status with its display
 * text, remaining days and validity text. Status code and status text arrive together, and nothing
 * in this class derives one from the other, so they can disagree if only one is set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 月卡列表项。
 */
public class CardManageEntity {

    private String cardId;
    private String billTempId;
    private String userName;
    private String userPhone;
    private String cardTypeName;
    /**
     * Plates as one string, kept unparsed.
     */
    private String carNumbers;
    /**
     * 月卡状态，1 至 5 对应不同的操作按钮
     */
    private int monthCardStatus;
    private String monthCardStatusText;
    /**
     * 剩余有效天数，-1 表示不显示
     */
    private int surplusDay;
    /**
     * Validity kept as preformatted text, not a date.
     */
    private String validityTime;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getBillTempId() {
        return billTempId;
    }

    public void setBillTempId(String billTempId) {
        this.billTempId = billTempId;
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

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public String getCarNumbers() {
        return carNumbers;
    }

    public void setCarNumbers(String carNumbers) {
        this.carNumbers = carNumbers;
    }

    /**
     * Returns 0 when unset, outside the 1 to 5 range, so button selection needs a fallback case
     * for it.
     */
    public int getMonthCardStatus() {
        return monthCardStatus;
    }

    public void setMonthCardStatus(int monthCardStatus) {
        this.monthCardStatus = monthCardStatus;
    }

    public String getMonthCardStatusText() {
        return monthCardStatusText;
    }

    public void setMonthCardStatusText(String monthCardStatusText) {
        this.monthCardStatusText = monthCardStatusText;
    }

    /**
     * Only -1 means hide; any other value, including the 0 an unset field reads, is a day count,
     * so hiding must compare with -1 rather than test for non-positive.
     */
    public int getSurplusDay() {
        return surplusDay;
    }

    public void setSurplusDay(int surplusDay) {
        this.surplusDay = surplusDay;
    }

    public String getValidityTime() {
        return validityTime;
    }

    public void setValidityTime(String validityTime) {
        this.validityTime = validityTime;
    }
}
