/*
 * Wraps a list of ChargeConsumerDetailsVOSDTO records together with current, size and total
 * counters and a nested money summary, extending BaseResponse. The counters are stored exactly as
 * given.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class DeviceDetailsRecordEntity extends BaseResponse {

    /**
     * current, size and total are ints that default to 0. No method checks them against each other
     * or against the length of records.
     */
    private int current;
    private List<ChargeConsumerDetailsVOSDTO> records;
    private int size;
    private int total;
    /**
     * Stays null until set, so callers must check before reading its totals.
     */
    private TotalMoneyDTO totalMoney;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public List<ChargeConsumerDetailsVOSDTO> getRecords() {
        return records;
    }

    public void setRecords(List<ChargeConsumerDetailsVOSDTO> records) {
        this.records = records;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public TotalMoneyDTO getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(TotalMoneyDTO totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Keeps its three totals as Strings, so any arithmetic on them needs parsing first. A value
     * that is not numeric fails only at that parse.
     */
    public static class TotalMoneyDTO {

        private String totalConsumeMoney;
        private String totalElectricMoney;
        private String totalProfit;

        public String getTotalConsumeMoney() {
            return totalConsumeMoney;
        }

        public void setTotalConsumeMoney(String totalConsumeMoney) {
            this.totalConsumeMoney = totalConsumeMoney;
        }

        public String getTotalElectricMoney() {
            return totalElectricMoney;
        }

        public void setTotalElectricMoney(String totalElectricMoney) {
            this.totalElectricMoney = totalElectricMoney;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }
    }
}
