/*
 * Adds one string, picture_file, to BaseResponse, read and written through plain accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class PhotoCollectEntity extends BaseResponse {

    private String picture_file;

    public String getPicture_file() {
        return picture_file;
    }

    public void setPicture_file(String picture_file) {
        this.picture_file = picture_file;
    }
}
