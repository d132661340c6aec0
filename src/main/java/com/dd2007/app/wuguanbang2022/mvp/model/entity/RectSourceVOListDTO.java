/*
 * Holds one attachment address as a single string; the getter returns exactly what the setter last
 * stored, or null if nothing was set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A photo attached to a rectification question or standard.
 */
public class RectSourceVOListDTO {

    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
