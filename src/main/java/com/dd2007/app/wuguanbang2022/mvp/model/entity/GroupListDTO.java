/*
 * Pairs a group's display name with the address of its face image, both plain strings that may be
 * null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 社区管理中某个分组下的群：名称和头像。
 */
public class GroupListDTO {

    private String groupName;
    private String faceUrl;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
