/*
 * Page of inspection standards held as a records list, with each record's name and selection flag
 * in a nested class. The outer page class does not implement Serializable, so only RecordsDTO
 * items, not the page, can be written out.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 核查标准分页结果。
 */
public class AddTaskEntity {

    private List<RecordsDTO> records;

    /**
     * Returns null until setRecords is called, so check before iterating.
     */
    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * 一条核查标准；列表经 Intent 在页面间传递，所以可序列化。detele 为 true 表示未选中。
     */
    public static class RecordsDTO implements Serializable {

        private String standardName;
        /**
         * Defaults to false, so a freshly built record counts as selected under the class note.
         */
        private boolean detele;

        public String getStandardName() {
            return standardName;
        }

        public void setStandardName(String standardName) {
            this.standardName = standardName;
        }

        public boolean isDetele() {
            return detele;
        }

        public void setDetele(boolean detele) {
            this.detele = detele;
        }
    }
}
