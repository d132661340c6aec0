/*
 * Wraps one attachment address in a plain getter and setter; the value stays null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 核查规则的附件（图片地址）
 */
public class RuleSourceVOListDTO {

    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }
}
