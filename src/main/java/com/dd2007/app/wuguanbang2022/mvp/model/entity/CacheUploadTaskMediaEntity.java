/*
 * Bean describing one media file in an offline upload queue: its id, type, local location, upload
 * target, form data and outcome. Input fields are filled before the upload; remotePath and error
 * record the result afterward, and both start null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 离线任务待上传的媒体文件；上传后 remotePath 为文件地址，失败时 error 为原因。
 * 整个列表按这些字段名回传给 uni 小程序。
 */
public class CacheUploadTaskMediaEntity {

    private String id;
    /**
     * Int code whose values are not defined here; an unset item reads 0.
     */
    private int mediaType;
    private String url;
    /**
     * A single string rather than a map, so any form fields must already be serialized into it.
     */
    private String formData;
    private String name;
    private String basePath;
    /**
     * Local file location; basePath is kept separately and not combined with it here.
     */
    private String localPath;
    private String remotePath;
    private String error;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFormData() {
        return formData;
    }

    public void setFormData(String formData) {
        this.formData = formData;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBasePath() {
        return basePath;
    }

    public void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
