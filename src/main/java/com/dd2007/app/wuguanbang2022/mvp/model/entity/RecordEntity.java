/*
 * Combines a count block with the list of vehicle passages from one response. Both nested types
 * are plain beans with no logic. Counts, times and money are all strings, so anything numeric
 * needs parsing. cardType is the only int, and its default of 0 applies when the data omits it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * Vehicle in/out records with the car-park counts.
 */
public class RecordEntity {

    /**
     * May be null when the data has no counts; check it before reading its three fields.
     */
    private CountBePresentDTO countBePresent;
    /**
     * Held by reference, and getRecords returns the same list, so adding rows to it changes this
     * object.
     */
    private List<RecordsDTO> records;

    public CountBePresentDTO getCountBePresent() {
        return countBePresent;
    }

    public void setCountBePresent(CountBePresentDTO countBePresent) {
        this.countBePresent = countBePresent;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * Spaces and cars present now.
     */
    public static class CountBePresentDTO {

        /**
         * totalNum, monthlyCar and temporaryCar are separate strings; nothing here checks that
         * they add up.
         */
        private String totalNum;
        private String monthlyCar;
        private String temporaryCar;

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getMonthlyCar() {
            return monthlyCar;
        }

        public void setMonthlyCar(String monthlyCar) {
            this.monthlyCar = monthlyCar;
        }

        public String getTemporaryCar() {
            return temporaryCar;
        }

        public void setTemporaryCar(String temporaryCar) {
            this.temporaryCar = temporaryCar;
        }
    }

    /**
     * One vehicle passage.
     */
    public static class RecordsDTO {

        private String carNumber;
        private String parkingName;
        /**
         * inTime and outTime are text and are neither compared nor validated here.
         */
        private String inTime;
        private String outTime;
        private String userName;
        private String mobile;
        private String cardTypeName;
        // colour text such as #3E87DC; may be empty
        private String cardTypeColor;
        // the amount-paid row is shown only for 2
        private int cardType;
        // "-1" or empty when nothing was paid
        private String payMoney;

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getParkingName() {
            return parkingName;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getOutTime() {
            return outTime;
        }

        public void setOutTime(String outTime) {
            this.outTime = outTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        /**
         * Check for null or empty before treating the value as a colour.
         */
        public String getCardTypeColor() {
            return cardTypeColor;
        }

        public void setCardTypeColor(String cardTypeColor) {
            this.cardTypeColor = cardTypeColor;
        }

        /**
         * Defaults to 0 when absent; 0 is not 2, so the amount-paid row stays hidden.
         */
        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        /**
         * Both "-1" and empty mean nothing was paid, and null is possible too. Parsing "-1" as
         * money would yield a negative amount instead of "not paid".
         */
        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }
    }
}
