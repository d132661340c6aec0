/*
 * Holds a version check answer as three strings: a force flag, an apk address and notes. Because
 * forceUpdate is a string, test it with "1".equals(getForceUpdate()), which also copes with null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * Version check result.
 */
public class UpdateEntity {

    // "1" starts the download at once
    private String forceUpdate;
    // apk download address
    private String url;
    // update notes shown to the user
    private String msg;

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * No format check happens here; the address is returned exactly as it was set.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
