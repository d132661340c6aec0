/*
 * Carries the address of one uploaded file in url, which is null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * One file returned by the suggestions upload.
 */
public class SuggestionsActivityEntity {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
