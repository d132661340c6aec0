/*
 * Holds one card record from a response as plain fields with a getter and setter for each, adding
 * nothing to BaseResponse beyond storage.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class OneCardEntity extends BaseResponse {

    /**
     * cardNo, cardNum and cardId are independent Strings; nothing here links them or checks that
     * they are set.
     */
    private String cardNo;
    private String cardNum;
    private String cardId;
    /**
     * cardState and disableState are plain ints with no range check; disableStateString is kept
     * separately, and no setter updates it when disableState changes.
     */
    private int cardState;
    private int disableState;
    private String disableStateString;
    /**
     * chargeBalance is a binary double, so decimal amounts such as 0.1 are held only
     * approximately; sums and equality checks can be off by tiny fractions.
     */
    private double chargeBalance;
    private String houseId;
    private String companyId;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public int getCardState() {
        return cardState;
    }

    public void setCardState(int cardState) {
        this.cardState = cardState;
    }

    public int getDisableState() {
        return disableState;
    }

    public void setDisableState(int disableState) {
        this.disableState = disableState;
    }

    public String getDisableStateString() {
        return disableStateString;
    }

    public void setDisableStateString(String disableStateString) {
        this.disableStateString = disableStateString;
    }

    public double getChargeBalance() {
        return chargeBalance;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, without checking.
     */
    public void setChargeBalance(double chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
