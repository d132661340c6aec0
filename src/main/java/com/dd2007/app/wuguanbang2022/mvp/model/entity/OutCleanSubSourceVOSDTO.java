/*
 * Holds one photo or video from a cleaning departure as a URL plus an int type code; both are
 * stored by setters and returned unchanged, with null and 0 as defaults.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 保洁离场照片或视频；随保洁点位实体经 Intent 传递，所以可序列化。
 */
public class OutCleanSubSourceVOSDTO implements Serializable {

    private String sourceUrl;
    /**
     * 1-图片 2-视频
     */
    private int sourceType;

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
