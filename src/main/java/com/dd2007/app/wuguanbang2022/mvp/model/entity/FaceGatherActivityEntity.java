/*
 * Holds one person's face capture record: two identity strings and the link to the captured image,
 * with no check on the mobile format.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 人脸采集信息：姓名、手机号和已采集的人脸小图。
 */
public class FaceGatherActivityEntity {

    private String name;
    private String mobile;
    /**
     * 人脸小图地址（名称沿用接口字段）
     */
    private String samllFilePathLink;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Accessor names follow the field spelling, so renaming the field without its getter and
     * setter breaks bean-style access.
     */
    public String getSamllFilePathLink() {
        return samllFilePathLink;
    }

    public void setSamllFilePathLink(String samllFilePathLink) {
        this.samllFilePathLink = samllFilePathLink;
    }
}
