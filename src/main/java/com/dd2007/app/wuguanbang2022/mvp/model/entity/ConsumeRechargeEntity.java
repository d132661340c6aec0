/*
 * Holds consumption and recharge statistics as aggregate figures plus three lists. Every figure is
 * a string, so any calculation or comparison means parsing it outside this class. Each accessor
 * only stores or returns its field, and the lists are kept by reference.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class ConsumeRechargeEntity extends BaseResponse {

    /**
     * The money, count, rate and usage figures are all Strings, not numbers. Formats such as
     * decimals or a percent sign pass through exactly as set.
     */
    private String avgConsumeMoney;
    private String consumeMoney;
    private String consumeNum;
    private String electricMoney;
    /**
     * Kept as text and not derived from the other figures; it can disagree with them without
     * anything noticing.
     */
    private String growthRate;
    private String profitMargin;
    private String totalProfit;
    private String useElectric;
    /**
     * The three lists have different element types and are null until set.
     */
    private List<ChargeConsumerDetailsVOSDTO> chargeConsumerDetailsVOS;
    private List<IconListDTO> iconList;
    /**
     * The field and accessor names are used exactly as written; its elements are
     * ChargeProjectRankVODTO.
     */
    private List<ChargeProjectRankVODTO> projectComsumRankVOS;

    public String getAvgConsumeMoney() {
        return avgConsumeMoney;
    }

    public void setAvgConsumeMoney(String avgConsumeMoney) {
        this.avgConsumeMoney = avgConsumeMoney;
    }

    public List<ChargeConsumerDetailsVOSDTO> getChargeConsumerDetailsVOS() {
        return chargeConsumerDetailsVOS;
    }

    /**
     * Stores the list reference directly, so the caller's later edits are visible through the
     * getter.
     */
    public void setChargeConsumerDetailsVOS(List<ChargeConsumerDetailsVOSDTO> chargeConsumerDetailsVOS) {
        this.chargeConsumerDetailsVOS = chargeConsumerDetailsVOS;
    }

    public String getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(String consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getConsumeNum() {
        return consumeNum;
    }

    public void setConsumeNum(String consumeNum) {
        this.consumeNum = consumeNum;
    }

    public String getElectricMoney() {
        return electricMoney;
    }

    public void setElectricMoney(String electricMoney) {
        this.electricMoney = electricMoney;
    }

    public String getGrowthRate() {
        return growthRate;
    }

    public void setGrowthRate(String growthRate) {
        this.growthRate = growthRate;
    }

    public List<IconListDTO> getIconList() {
        return iconList;
    }

    public void setIconList(List<IconListDTO> iconList) {
        this.iconList = iconList;
    }

    public String getProfitMargin() {
        return profitMargin;
    }

    public void setProfitMargin(String profitMargin) {
        this.profitMargin = profitMargin;
    }

    public List<ChargeProjectRankVODTO> getProjectComsumRankVOS() {
        return projectComsumRankVOS;
    }

    /**
     * Also keeps the given reference without copying it; passing null clears the field.
     */
    public void setProjectComsumRankVOS(List<ChargeProjectRankVODTO> projectComsumRankVOS) {
        this.projectComsumRankVOS = projectComsumRankVOS;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(String totalProfit) {
        this.totalProfit = totalProfit;
    }

    public String getUseElectric() {
        return useElectric;
    }

    public void setUseElectric(String useElectric) {
        this.useElectric = useElectric;
    }

}
