/*
 * Holds one media item as an address plus a nullable Integer kind. Compare with
 * Integer.valueOf(2).equals(getSourceType()), or check for null first, because unboxing a null
 * throws.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A photo or video attached to a rectification step.
 */
public class SourcesDTO {

    private String sourceUrl;
    // 1 image, 2 video; may be null
    private Integer sourceType;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
