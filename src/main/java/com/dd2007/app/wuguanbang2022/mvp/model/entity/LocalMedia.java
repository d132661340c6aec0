/*
 * Describes one media item by its original path, a display and upload path, a numeric kind and a
 * content-type string; nothing here checks that mimeType and pictureType agree.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 图片、视频列表中的一项：本地或网络地址及其类型。
 */
public class LocalMedia {

    private String path;
    /**
     * 展示和上传用的地址，含 http 的是已上传的网络地址
     */
    private String compressPath;
    /**
     * 1-图片 2-视频
     */
    private int mimeType;
    /**
     * 如 video/mp4
     */
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Under the contains-http rule, an https address also counts as already uploaded.
     */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    /**
     * Primitive, so an unset item reads 0, which is neither image nor video.
     */
    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
