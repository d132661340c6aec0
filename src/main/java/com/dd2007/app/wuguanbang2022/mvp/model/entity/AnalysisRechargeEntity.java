/*
 * Holds a flat set of summary figures plus three lists, all on a BaseResponse subtype. Every
 * scalar, counts included, is a String, so it must be parsed before arithmetic and may be null
 * when never set. The accessors only store and return values. No figure is computed from the
 * lists, and no list is checked against the scalars.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 充值统计数据
 */
public class AnalysisRechargeEntity extends BaseResponse {

    /**
     * The amounts are independent strings. Nothing here checks that the per-channel amounts add up
     * to settlementMoney or payMent.
     */
    private String aliPayMoney;
    private String dindoPayMoney;
    private String giveMoney;
    /**
     * Also text, so a caller must parse it before using it as a number.
     */
    private String growthEater;
    /**
     * A count stored as a String, so it must be parsed before use as a number.
     */
    private String orderNum;
    private String payMent;
    private String settlementMoney;
    private String wxPayMoney;
    /**
     * The three lists stay null unless set. An empty list and a missing one remain different.
     */
    private List<ChargeProjectRankVODTO> chargeProjectRankVO;
    private List<ChargeUserRechargeVODTO> chargeUserRechargeVO;
    private List<IconListDTO> iconList;

    public String getAliPayMoney() {
        return aliPayMoney;
    }

    public void setAliPayMoney(String aliPayMoney) {
        this.aliPayMoney = aliPayMoney;
    }

    public List<ChargeProjectRankVODTO> getChargeProjectRankVO() {
        return chargeProjectRankVO;
    }

    public void setChargeProjectRankVO(List<ChargeProjectRankVODTO> chargeProjectRankVO) {
        this.chargeProjectRankVO = chargeProjectRankVO;
    }

    public List<ChargeUserRechargeVODTO> getChargeUserRechargeVO() {
        return chargeUserRechargeVO;
    }

    public void setChargeUserRechargeVO(List<ChargeUserRechargeVODTO> chargeUserRechargeVO) {
        this.chargeUserRechargeVO = chargeUserRechargeVO;
    }

    public String getDindoPayMoney() {
        return dindoPayMoney;
    }

    public void setDindoPayMoney(String dindoPayMoney) {
        this.dindoPayMoney = dindoPayMoney;
    }

    public String getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(String giveMoney) {
        this.giveMoney = giveMoney;
    }

    public String getGrowthEater() {
        return growthEater;
    }

    public void setGrowthEater(String growthEater) {
        this.growthEater = growthEater;
    }

    public List<IconListDTO> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListDTO> iconList) {
        this.iconList = iconList;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Accessor name follows the field spelling payMent, so the bean property is "payMent".
     */
    public String getPayMent() {
        return payMent;
    }

    public void setPayMent(String payMent) {
        this.payMent = payMent;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public String getWxPayMoney() {
        return wxPayMoney;
    }

    public void setWxPayMoney(String wxPayMoney) {
        this.wxPayMoney = wxPayMoney;
    }

    }
