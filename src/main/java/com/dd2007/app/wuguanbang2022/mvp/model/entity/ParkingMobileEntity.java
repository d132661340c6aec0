/*
 * Carries one snapshot of the mobile booth screen: the car park id, one statistics block, and one
 * car each for the exit lane and the entry lane. The nested types are plain beans with no logic
 * and, unlike the Intent-carried entities, do not implement Serializable. Almost every value is a
 * String, including times and money, so any arithmetic needs parsing with null and empty handled.
 * Only ioType and feePay are primitives, and their defaults of 0 and false apply when the data
 * omits them.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 移动岗亭首页：车场、统计数和进出口车道上的车辆。
 */
public class ParkingMobileEntity {

    /**
     * 为空或 -1 表示没有车场权限
     */
    private String parkingId;
    /**
     * Null when the data carries no statistics; check it before reading the three totals.
     */
    private MoveBoxCountVODTO moveBoxCountVO;
    /**
     * The exit and entry lanes are separate GateCarDTO objects; either can be null when that lane
     * has nothing to show.
     */
    private GateCarDTO outGateCar;
    private GateCarDTO inGateCar;

    public String getParkingId() {
        return parkingId;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public MoveBoxCountVODTO getMoveBoxCountVO() {
        return moveBoxCountVO;
    }

    public void setMoveBoxCountVO(MoveBoxCountVODTO moveBoxCountVO) {
        this.moveBoxCountVO = moveBoxCountVO;
    }

    public GateCarDTO getOutGateCar() {
        return outGateCar;
    }

    public void setOutGateCar(GateCarDTO outGateCar) {
        this.outGateCar = outGateCar;
    }

    public GateCarDTO getInGateCar() {
        return inGateCar;
    }

    public void setInGateCar(GateCarDTO inGateCar) {
        this.inGateCar = inGateCar;
    }

    /**
     * 车道及车道上的车辆。
     */
    public static class GateCarDTO {

        /**
         * gateId and gateName are independent strings, and nothing here checks that they belong
         * together.
         */
        private String gateId;
        private String gateName;
        private String carNumber;
        /**
         * Plate colour as text, stored exactly as received.
         */
        private String plateColour;
        private String cardTypeName;
        /**
         * 如 #FF0000，为空用主题色
         */
        private String cardTypeColor;
        /**
         * inTime and parkingTime are display text, not parsed dates or durations, so they cannot
         * be compared or added without parsing.
         */
        private String inTime;
        private String parkingTime;
        /**
         * Fee kept as text; parse it before any sum, and guard against null or empty.
         */
        private String needFee;
        /**
         * Image reference as a string; null when the lane has no picture.
         */
        private String image;
        /**
         * 1 时不显示费用和停车时长
         */
        private int ioType;
        /**
         * 需缴费时显示收费和免费按钮
         */
        private boolean feePay;

        public String getGateId() {
            return gateId;
        }

        public void setGateId(String gateId) {
            this.gateId = gateId;
        }

        public String getGateName() {
            return gateName;
        }

        public void setGateName(String gateName) {
            this.gateName = gateName;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public String getPlateColour() {
            return plateColour;
        }

        public void setPlateColour(String plateColour) {
            this.plateColour = plateColour;
        }

        public String getCardTypeName() {
            return cardTypeName;
        }

        public void setCardTypeName(String cardTypeName) {
            this.cardTypeName = cardTypeName;
        }

        public String getCardTypeColor() {
            return cardTypeColor;
        }

        public void setCardTypeColor(String cardTypeColor) {
            this.cardTypeColor = cardTypeColor;
        }

        public String getInTime() {
            return inTime;
        }

        public void setInTime(String inTime) {
            this.inTime = inTime;
        }

        public String getParkingTime() {
            return parkingTime;
        }

        public void setParkingTime(String parkingTime) {
            this.parkingTime = parkingTime;
        }

        public String getNeedFee() {
            return needFee;
        }

        public void setNeedFee(String needFee) {
            this.needFee = needFee;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Returns 0 when the data omits the field, which is not 1, so fee and duration count as
         * shown by default.
         */
        public int getIoType() {
            return ioType;
        }

        public void setIoType(int ioType) {
            this.ioType = ioType;
        }

        /**
         * False when absent, so the pay buttons stay hidden unless the data sends true.
         */
        public boolean isFeePay() {
            return feePay;
        }

        public void setFeePay(boolean feePay) {
            this.feePay = feePay;
        }
    }

    /**
     * 现金收费、免费放行和剩余车位统计。
     */
    public static class MoveBoxCountVODTO {

        /**
         * cashTotal and freeTotal are text totals, shown as given and never summed here.
         */
        private String cashTotal;
        private String freeTotal;
        /**
         * Remaining spaces as text; a numeric check needs parsing first.
         */
        private String surplusSpace;

        public String getCashTotal() {
            return cashTotal;
        }

        public void setCashTotal(String cashTotal) {
            this.cashTotal = cashTotal;
        }

        public String getFreeTotal() {
            return freeTotal;
        }

        public void setFreeTotal(String freeTotal) {
            this.freeTotal = freeTotal;
        }

        public String getSurplusSpace() {
            return surplusSpace;
        }

        public void setSurplusSpace(String surplusSpace) {
            this.surplusSpace = surplusSpace;
        }
    }
}
