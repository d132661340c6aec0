/*
 * Mirrors a whole response rather than only its payload: the row list and the paging block sit
 * side by side, and each is null if absent. Rows are flat beans with status and channel codes as
 * ints, and money, times and accounts as strings. Each row also carries one local display flag
 * that the data does not supply.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * A whole withdrawal-records response, re-read from the BaseResponse: the rows in data and the
 * paging in parms.
 */
public class RecordsListEntity {

    /**
     * Null when the response has no rows; treat it as an empty page.
     */
    private List<DataDTO> data;
    /**
     * Null when the response has no paging block, so guard it before reading pageCount.
     */
    private ParmsDTO parms;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public ParmsDTO getParms() {
        return parms;
    }

    public void setParms(ParmsDTO parms) {
        this.parms = parms;
    }

    /**
     * One withdrawal.
     */
    public static class DataDTO {

        // 0 pending, 1 received, 2 failed, 3 transfer failed, 4 refunded to balance
        private int txStatus;
        // 0 Alipay, 1 UnionPay
        private int withdrawalCanal;
        private String txTime;
        /**
         * Amount as text; parse before any sum.
         */
        private String txMoney;
        private String txName;
        private String txAccount;
        private String systemNo;
        // operator
        private String caozuoPeople;
        // local only: the row is expanded
        private boolean show;

        /**
         * Defaults to 0, which reads as pending, so a row whose status is missing looks pending.
         */
        public int getTxStatus() {
            return txStatus;
        }

        public void setTxStatus(int txStatus) {
            this.txStatus = txStatus;
        }

        /**
         * Defaults to 0, which reads as Alipay when the field is absent.
         */
        public int getWithdrawalCanal() {
            return withdrawalCanal;
        }

        public void setWithdrawalCanal(int withdrawalCanal) {
            this.withdrawalCanal = withdrawalCanal;
        }

        public String getTxTime() {
            return txTime;
        }

        public void setTxTime(String txTime) {
            this.txTime = txTime;
        }

        public String getTxMoney() {
            return txMoney;
        }

        public void setTxMoney(String txMoney) {
            this.txMoney = txMoney;
        }

        public String getTxName() {
            return txName;
        }

        public void setTxName(String txName) {
            this.txName = txName;
        }

        public String getTxAccount() {
            return txAccount;
        }

        public void setTxAccount(String txAccount) {
            this.txAccount = txAccount;
        }

        public String getSystemNo() {
            return systemNo;
        }

        public void setSystemNo(String systemNo) {
            this.systemNo = systemNo;
        }

        public String getCaozuoPeople() {
            return caozuoPeople;
        }

        public void setCaozuoPeople(String caozuoPeople) {
            this.caozuoPeople = caozuoPeople;
        }

        /**
         * False after loading, so every row starts collapsed until it is set.
         */
        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }

    /**
     * Paging block of the response; only the page count is kept from it.
     */
    public static class ParmsDTO {

        private int pageCount;

        /**
         * Reads 0 when the data omits it.
         */
        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
    }
}
