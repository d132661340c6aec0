/*
 * Describes one uploaded or remote file by url, link and a nullable numeric type. The two address
 * fields are independent, and neither is filled from the other here.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A file accepted by the server, or an already-remote one wrapped the same way.
 */
public class UploadSuccessEntity {

    private String url;
    private String link;
    // mime type of the media; entries without one are not submitted
    private Integer fileType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Boxed, so an absent type stays null instead of reading as 0; check for null before unboxing.
     */
    public Integer getFileType() {
        return fileType;
    }

    public void setFileType(Integer fileType) {
        this.fileType = fileType;
    }
}
