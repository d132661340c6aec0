/*
 * Holds a newly created group chat's id, display name and avatar image, all plain unvalidated
 * strings.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 新建群聊的结果：群 id、群名称和群头像。
 */
public class GroupInfoEntity {

    private String id;
    private String groupName;
    private String groupImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupImg() {
        return groupImg;
    }

    public void setGroupImg(String groupImg) {
        this.groupImg = groupImg;
    }
}
