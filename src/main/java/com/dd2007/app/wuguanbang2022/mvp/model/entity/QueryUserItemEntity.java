/*
 * Holds one note: a number, a time, text, an audio URL and picture URLs. All fields except status
 * are strings returned exactly as stored.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * One note recorded for a person: text, audio and pictures.
 */
public class QueryUserItemEntity {

    // shown as the record number; 0 means number by list position
    private int status;
    private String recordName;
    private String createTime;
    private String txt;
    /**
     * Null or empty when the note has no audio.
     */
    private String audioUrl;
    // comma-separated picture URLs
    private String pictureUrl;

    /**
     * Reads 0 when the data omits the field, which falls back to numbering by list position.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRecordName() {
        return recordName;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Returns the raw joined string. Splitting "a.jpg,b.jpg" on a comma gives two entries, but
     * splitting "" gives one empty entry, so check for empty before splitting.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
