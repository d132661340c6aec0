/*
 * Pairs a media address with an optional kind code. Because sourceType is a boxed Integer,
 * comparing it to 1 or 2 with == or a switch unboxes it, which throws when it is null, so check
 * for null first.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * The photo or video attached to a quality check.
 */
public class SourceVODTO {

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
