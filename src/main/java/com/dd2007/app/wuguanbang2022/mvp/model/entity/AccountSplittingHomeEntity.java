/*
 * Holds one page of split-account rows as plain Serializable beans: parms carries the paging
 * counters, data the rows and extend the page-wide money totals. No class here does any work
 * beyond get and set. Every value is kept exactly as whoever built the object filled it in, and
 * nothing is derived, checked or cross-linked. Money and rates are kept as String, so a caller
 * must parse them before any arithmetic and must allow for null when a field was never set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Response for the account splitting home list, holding paging info, one page of rows and
 * page-wide totals; it implements Serializable so it can be passed whole, and ParmsDTO and
 * ExtendDTO do too.
 */
public class AccountSplittingHomeEntity  implements Serializable {

    /**
     * Paging counters for this page; null until setParms is called, so check it before reading any
     * counter.
     */
    private ParmsDTO parms;
    /**
     * Rows of the current page. A null list and an empty list stay distinct, because nothing here
     * replaces a missing list with an empty one.
     */
    private List<DataDTO> data;
    /**
     * Page-wide totals; these are stored as given and are never recomputed from the rows in data.
     */
    private ExtendDTO extend;

    public ParmsDTO getParms() {
        return parms;
    }

    public void setParms(ParmsDTO parms) {
        this.parms = parms;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public ExtendDTO getExtend() {
        return extend;
    }

    public void setExtend(ExtendDTO extend) {
        this.extend = extend;
    }

    /**
     * Plain paging holder; it implements Serializable so the parent can be written out.
     */
    public static class ParmsDTO implements Serializable {

        /**
         * All four counters are int and default to 0 when never set, so a pageCount of 0 cannot be
         * told apart from a missing value. No relation such as pageCount being totalCount divided
         * by pageSize is enforced; each is read back as it was stored.
         */
        private int pageCount;
        private int pageIndex;
        private int pageSize;
        private int totalCount;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }

    /**
     * Page-wide money totals for the out-of-account view; like ParmsDTO it is Serializable.
     */
    public static class ExtendDTO implements Serializable {

        /**
         * The three totals are kept as text, so the caller must parse them before comparing or
         * summing, and must allow for null.
         */
        private String serviceMoney;
        private String totalMoney;
        private String totalJsMoney;


        //出账总金额
        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        //  出账：净收总额
        public String getTotalJsMoney() {
            return totalJsMoney;
        }

        public void setTotalJsMoney(String totalJsMoney) {
            this.totalJsMoney = totalJsMoney;
        }

        //  出账：平台服务费
        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }
    }

    /**
     * One row of the page. Like the outer class it is Serializable, so a list of rows can travel
     * with the parent object.
     */
    public static class DataDTO   implements Serializable {

        /**
         * The five proportion fields are separate strings with no check that they are present
         * together or that they add up to anything. A row may carry any subset of them.
         */
        private String fzProportion1;
        private String fzProportion3;
        private String fzProportion2;
        private String fzProportion5;
        private String payOrder;
        private String fzProportion4;
        private String houseName;
        /**
         * jsRate and jsMoney are both text. Nothing here derives one from the other or from
         * payTotalMoney, so each must be read as stored.
         */
        private String jsRate;
        private String systemNo;
        private String id;
        private String mchId;
        private String payTotalMoney;
        private String mchName;
        /**
         * Both times are plain strings with no parsing, so their format is whatever the source
         * supplied.
         */
        private String payEndTime;
        private String jsMoney;
        private String createTime;
        /**
         * The int codes tradType, payScence, payCanal and newPayType default to 0 when unset, so 0
         * also stands for "not given". Their meanings are not defined in this class.
         */
        private int tradType;
        private int payScence;

        private int payCanal;
        private String friendName;
        private String receivableNO;
        private int newPayType;
        /**
         * Per-row fee, separate from ExtendDTO.serviceMoney. No code here sums the rows into that
         * total.
         */
        private String serviceMoney;

        public String getServiceMoney() {
            return serviceMoney;
        }

        public void setServiceMoney(String serviceMoney) {
            this.serviceMoney = serviceMoney;
        }

        public int getNewPayType() {
            return newPayType;
        }

        public void setNewPayType(int newPayType) {
            this.newPayType = newPayType;
        }

        public int getTradType() {
            return tradType;
        }

        public void setTradType(int tradType) {
            this.tradType = tradType;
        }

        public int getPayScence() {
            return payScence;
        }

        public void setPayScence(int payScence) {
            this.payScence = payScence;
        }

        public int getPayCanal() {
            return payCanal;
        }

        public void setPayCanal(int payCanal) {
            this.payCanal = payCanal;
        }

        public String getFriendName() {
            return friendName;
        }

        public void setFriendName(String friendName) {
            this.friendName = friendName;
        }

        public String getReceivableNO() {
            return receivableNO;
        }

        public void setReceivableNO(String receivableNO) {
            this.receivableNO = receivableNO;
        }

        public String getFzProportion1() {
            return fzProportion1;
        }

        public void setFzProportion1(String fzProportion1) {
            this.fzProportion1 = fzProportion1;
        }

        public String getFzProportion3() {
            return fzProportion3;
        }

        public void setFzProportion3(String fzProportion3) {
            this.fzProportion3 = fzProportion3;
        }

        public String getFzProportion2() {
            return fzProportion2;
        }

        public void setFzProportion2(String fzProportion2) {
            this.fzProportion2 = fzProportion2;
        }

        public String getFzProportion5() {
            return fzProportion5;
        }

        public void setFzProportion5(String fzProportion5) {
            this.fzProportion5 = fzProportion5;
        }

        public String getPayOrder() {
            return payOrder;
        }

        public void setPayOrder(String payOrder) {
            this.payOrder = payOrder;
        }

        public String getFzProportion4() {
            return fzProportion4;
        }

        public void setFzProportion4(String fzProportion4) {
            this.fzProportion4 = fzProportion4;
        }

        public String getHouseName() {
            return houseName;
        }

        public void setHouseName(String houseName) {
            this.houseName = houseName;
        }

        public String getJsRate() {
            return jsRate;
        }

        public void setJsRate(String jsRate) {
            this.jsRate = jsRate;
        }

        public String getSystemNo() {
            return systemNo;
        }

        public void setSystemNo(String systemNo) {
            this.systemNo = systemNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPayTotalMoney() {
            return payTotalMoney;
        }

        public void setPayTotalMoney(String payTotalMoney) {
            this.payTotalMoney = payTotalMoney;
        }

        public String getMchName() {
            return mchName;
        }

        public void setMchName(String mchName) {
            this.mchName = mchName;
        }

        public String getPayEndTime() {
            return payEndTime;
        }

        public void setPayEndTime(String payEndTime) {
            this.payEndTime = payEndTime;
        }

        public String getJsMoney() {
            return jsMoney;
        }

        public void setJsMoney(String jsMoney) {
            this.jsMoney = jsMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
