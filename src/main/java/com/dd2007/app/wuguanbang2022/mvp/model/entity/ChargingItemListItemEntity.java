/*
 * Describes a charging project's configuration: its id, type list, disable flag,
 * userFirstGiveMoney and electricMoney amounts, service phone, card use and open modes, plus three
 * lists of nested settings. ChargeProjectCardSetParamDTO holds card packages,
 * ProjectManageEditInlineParamDTO holds billing settings whose time and power bands are PowerTime
 * lists, and PayPlansDTO pairs a pay amount with a give amount. Each nested class implements
 * Serializable, matching the outer entity, which is Serializable through BaseResponse. Getters
 * return fields directly and setters store references, with no validation anywhere.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class ChargingItemListItemEntity extends BaseResponse {

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    private String projectId;
    /**
     * Here projectType is a list of integers, whereas ProjectManageEditInlineParamDTO and
     * PowerTime each keep a single int projectType; the three are independent fields.
     */
    public List<Integer> getProjectType() {
        return projectType;
    }

    public void setProjectType(List<Integer> projectType) {
        this.projectType = projectType;
    }

    /**
     * Starts null, so a caller iterating projectType, openMode or any of the nested lists must
     * null-check first.
     */
    private List<Integer> projectType;

    /**
     * projectDisable and useCard are primitive ints, so an unset value reads 0 and cannot be told
     * apart from an explicit 0.
     */
    private int projectDisable;
    /**
     * Money values in this class are strings while card prices below are ints, so arithmetic that
     * mixes them needs parsing on one side.
     */
    private String userFirstGiveMoney;
    private String electricMoney;
    private String serviceTel;
    private int useCard;
    private List<Integer> openMode;
    private List<ChargeProjectCardSetParamDTO> chargeProjectCardSetParam;
    private List<ProjectManageEditInlineParamDTO> projectManageEditInlineParam;
    private List<PayPlansDTO> payPlans;

    public int getProjectDisable() {
        return projectDisable;
    }

    public void setProjectDisable(int projectDisable) {
        this.projectDisable = projectDisable;
    }


    public List<Integer> getOpenMode() {
        return openMode;
    }

    public void setOpenMode(List<Integer> openMode) {
        this.openMode = openMode;
    }

    public String getUserFirstGiveMoney() {
        return userFirstGiveMoney;
    }

    public void setUserFirstGiveMoney(String userFirstGiveMoney) {
        this.userFirstGiveMoney = userFirstGiveMoney;
    }

    public String getElectricMoney() {
        return electricMoney;
    }

    public void setElectricMoney(String electricMoney) {
        this.electricMoney = electricMoney;
    }

    public String getServiceTel() {
        return serviceTel;
    }

    public void setServiceTel(String serviceTel) {
        this.serviceTel = serviceTel;
    }

    public int getUseCard() {
        return useCard;
    }

    public void setUseCard(int useCard) {
        this.useCard = useCard;
    }

    public List<ChargeProjectCardSetParamDTO> getChargeProjectCardSetParam() {
        return chargeProjectCardSetParam;
    }

    public void setChargeProjectCardSetParam(List<ChargeProjectCardSetParamDTO> chargeProjectCardSetParam) {
        this.chargeProjectCardSetParam = chargeProjectCardSetParam;
    }

    public List<ProjectManageEditInlineParamDTO> getProjectManageEditInlineParam() {
        return projectManageEditInlineParam;
    }

    public void setProjectManageEditInlineParam(List<ProjectManageEditInlineParamDTO> projectManageEditInlineParam) {
        this.projectManageEditInlineParam = projectManageEditInlineParam;
    }

    public List<PayPlansDTO> getPayPlans() {
        return payPlans;
    }

    /**
     * Stores the caller's list itself, so adding to that list later also changes this entity's
     * payPlans.
     */
    public void setPayPlans(List<PayPlansDTO> payPlans) {
        this.payPlans = payPlans;
    }

    /**
     * Implements Serializable so that, held in a list by the Serializable outer entity, it can go
     * through Java serialization. Without it, writing an entity with a non-empty card list would
     * throw NotSerializableException.
     */
    public static class ChargeProjectCardSetParamDTO implements Serializable {

        private int cardFrequency;
        private String cardName;
        private int cardTime;
        private int cardType;
        private int maxPower;
        /**
         * originalPrice and price are ints, so fractional amounts cannot be held here, and an
         * unset price reads 0.
         */
        private int originalPrice;
        private int packageType;
        private int price;

        public int getCardFrequency() {
            return cardFrequency;
        }

        public void setCardFrequency(int cardFrequency) {
            this.cardFrequency = cardFrequency;
        }

        public String getCardName() {
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getCardTime() {
            return cardTime;
        }

        public void setCardTime(int cardTime) {
            this.cardTime = cardTime;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public int getMaxPower() {
            return maxPower;
        }

        public void setMaxPower(int maxPower) {
            this.maxPower = maxPower;
        }

        public int getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(int originalPrice) {
            this.originalPrice = originalPrice;
        }

        public int getPackageType() {
            return packageType;
        }

        public void setPackageType(int packageType) {
            this.packageType = packageType;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }
    }

    /**
     * Billing settings for a project. billingMethod, billingRule and projectType are plain int
     * codes with no meanings defined here, and unset ints read 0.
     */
    public static class ProjectManageEditInlineParamDTO implements Serializable {
        private int billingMethod;
        private String minMoney;
        private int maxPower;
        private int fixedMoneyIsrefund;
        /**
         * fixedAmount keeps each amount as a string and is stored exactly as given, duplicates and
         * order included.
         */
        private List<String> fixedAmount;
        private String floatingPower;
        private String floatingTime;
        private int startChargingMinuts;
        private int billingRule;
        /**
         * powerTime, timePriceList and powers all use PowerTime as their element type, so an
         * element may have only the fields its list needs set, with the rest null or 0.
         */
        private List<PowerTime> powerTime;
        private List<PowerTime> timePriceList;
        private List<PowerTime> powers;
        private int projectType;
        public List<PowerTime> getTimePriceList() {
            return timePriceList;
        }

        public void setTimePriceList(List<PowerTime> timePriceList) {
            this.timePriceList = timePriceList;
        }
        public List<PowerTime> getPowerTime() {
            return powerTime;
        }

        public void setPowerTime(List<PowerTime> powerTime) {
            this.powerTime = powerTime;
        }
        public List<PowerTime> getPowers() {
            return powers;
        }

        public void setPowers(List<PowerTime> powers) {
            this.powers = powers;
        }

        public int getProjectType() {
            return projectType;
        }

        public void setProjectType(int projectType) {
            this.projectType = projectType;
        }
        public int getBillingMethod() {
            return billingMethod;
        }

        public void setBillingMethod(int billingMethod) {
            this.billingMethod = billingMethod;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public int getMaxPower() {
            return maxPower;
        }

        public void setMaxPower(int maxPower) {
            this.maxPower = maxPower;
        }

        public int getFixedMoneyIsrefund() {
            return fixedMoneyIsrefund;
        }

        public void setFixedMoneyIsrefund(int fixedMoneyIsrefund) {
            this.fixedMoneyIsrefund = fixedMoneyIsrefund;
        }

        public List<String> getFixedAmount() {
            return fixedAmount;
        }

        public void setFixedAmount(List<String> fixedAmount) {
            this.fixedAmount = fixedAmount;
        }

        public String getFloatingPower() {
            return floatingPower;
        }

        public void setFloatingPower(String floatingPower) {
            this.floatingPower = floatingPower;
        }

        public String getFloatingTime() {
            return floatingTime;
        }

        public void setFloatingTime(String floatingTime) {
            this.floatingTime = floatingTime;
        }

        public int getStartChargingMinuts() {
            return startChargingMinuts;
        }

        public void setStartChargingMinuts(int startChargingMinuts) {
            this.startChargingMinuts = startChargingMinuts;
        }

        public int getBillingRule() {
            return billingRule;
        }

        public void setBillingRule(int billingRule) {
            this.billingRule = billingRule;
        }

        /**
         * Combines several field groups in one class: snake_case money and time fields, a power
         * range (startPower to endPower), and first and second periods, each with its own price.
         * Every field is a string except projectType, so an unset band field is null.
         */
        public static class PowerTime implements Serializable {
            private String degree_money;
            private String end_time;
            private String service_money;
            private String start_time;
            private String price;
            private String endPower;
            private String firstEndTime;
            private String firstPrice;
            private String firstStartTime;
            private int projectType;
            private String secondEndTime;
            private String secondPrice;
            private String secondStartTime;
            private String startPower;

            /**
             * Accessor names keep the underscores of the snake_case fields, so getDegree_money
             * matches degree_money, and a rename must change both.
             */
            public String getDegree_money() {
                return degree_money;
            }

            public void setDegree_money(String degree_money) {
                this.degree_money = degree_money;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getService_money() {
                return service_money;
            }

            public void setService_money(String service_money) {
                this.service_money = service_money;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getEndPower() {
                return endPower;
            }

            public void setEndPower(String endPower) {
                this.endPower = endPower;
            }

            public String getFirstEndTime() {
                return firstEndTime;
            }

            public void setFirstEndTime(String firstEndTime) {
                this.firstEndTime = firstEndTime;
            }

            public String getFirstPrice() {
                return firstPrice;
            }

            public void setFirstPrice(String firstPrice) {
                this.firstPrice = firstPrice;
            }

            public String getFirstStartTime() {
                return firstStartTime;
            }

            public void setFirstStartTime(String firstStartTime) {
                this.firstStartTime = firstStartTime;
            }

            public int getProjectType() {
                return projectType;
            }

            public void setProjectType(int projectType) {
                this.projectType = projectType;
            }

            public String getSecondEndTime() {
                return secondEndTime;
            }

            public void setSecondEndTime(String secondEndTime) {
                this.secondEndTime = secondEndTime;
            }

            public String getSecondPrice() {
                return secondPrice;
            }

            public void setSecondPrice(String secondPrice) {
                this.secondPrice = secondPrice;
            }

            public String getSecondStartTime() {
                return secondStartTime;
            }

            public void setSecondStartTime(String secondStartTime) {
                this.secondStartTime = secondStartTime;
            }

            public String getStartPower() {
                return startPower;
            }

            public void setStartPower(String startPower) {
                this.startPower = startPower;
            }
        }

    }

    /**
     * One payment option pairing payMoney with giveMoney. Both are strings that callers must parse
     * before any arithmetic, and the class is Serializable for the same reason as the other nested
     * classes.
     */
    public static class PayPlansDTO implements Serializable {

        private String payMoney;
        private String giveMoney;

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getGiveMoney() {
            return giveMoney;
        }

        public void setGiveMoney(String giveMoney) {
            this.giveMoney = giveMoney;
        }
    }
}
