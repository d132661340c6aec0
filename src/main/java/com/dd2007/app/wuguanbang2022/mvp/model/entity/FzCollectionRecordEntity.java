/*
 * Models a result made of a Boolean state, a time string and a data payload. The payload holds one
 * CollectMapDTO summary and a list of ChartListDTO entries. Unlike its siblings it does not extend
 * BaseResponse. Instead it and all three nested classes implement Serializable, so the whole
 * object graph can go through Java serialization.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * renaming members changes it, and older serialized copies then fail to read back.
 */
public class FzCollectionRecordEntity implements Serializable {

    /**
     * A nullable Boolean. Testing it directly in an if throws NullPointerException when it was
     * never set.
     */
    private Boolean state;
    private String time;
    private DataDTO data;

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private CollectMapDTO collectMap;
        /**
         * The List interface itself is not Serializable. Serializing succeeds only if the list
         * object stored here is.
         */
        private List<ChartListDTO> chartList;

        public CollectMapDTO getCollectMap() {
            return collectMap;
        }

        public void setCollectMap(CollectMapDTO collectMap) {
            this.collectMap = collectMap;
        }

        public List<ChartListDTO> getChartList() {
            return chartList;
        }

        public void setChartList(List<ChartListDTO> chartList) {
            this.chartList = chartList;
        }
    }

    /**
     * Holds one pair of totals for the whole result. Both are Strings, so they must be parsed
     * before use in sums.
     */
    public static class CollectMapDTO implements Serializable {

        private String payTotal;
        private String jsTotal;

        public String getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(String payTotal) {
            this.payTotal = payTotal;
        }

        public String getJsTotal() {
            return jsTotal;
        }

        public void setJsTotal(String jsTotal) {
            this.jsTotal = jsTotal;
        }
    }

    /**
     * One entry per chart point. chartDate and collectionDate are separate fields, and neither is
     * filled from the other.
     */
    public static class ChartListDTO implements Serializable {

        private String chartDate;
        private String payTotal;
        private String jsTotal;
        /**
         * jsRate is stored as given. Nothing here computes it from jsTotal and payTotal.
         */
        private String jsRate;
        private String collectionDate;
        private String collectionType;

        public String getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public String getPayTotal() {
            return payTotal;
        }

        public void setPayTotal(String payTotal) {
            this.payTotal = payTotal;
        }

        public String getChartDate() {
            return chartDate;
        }

        public void setChartDate(String chartDate) {
            this.chartDate = chartDate;
        }

        public String getCollectionDate() {
            return collectionDate;
        }

        public void setCollectionDate(String collectionDate) {
            this.collectionDate = collectionDate;
        }

        public String getJsTotal() {
            return jsTotal;
        }

        public void setJsTotal(String jsTotal) {
            this.jsTotal = jsTotal;
        }

        public String getJsRate() {
            return jsRate;
        }

        public void setJsRate(String jsRate) {
            this.jsRate = jsRate;
        }
    }
}
