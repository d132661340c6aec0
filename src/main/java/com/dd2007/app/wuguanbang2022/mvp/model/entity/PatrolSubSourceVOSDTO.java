/*
 * Pairs a media URL with a type code. It has the same shape as OutCleanSubSourceVOSDTO but is a
 * separate class, so lists of one cannot hold the other.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * One photo or video attached to a patrolled place.
 * Serializable because it rides inside WaitPatrolledListEntity when that is put in an Intent.
 */
public class PatrolSubSourceVOSDTO implements Serializable {

    /**
     * Stored and returned as given; null if the data has no URL.
     */
    private String sourceUrl;
    // 1 image, 2 video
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
