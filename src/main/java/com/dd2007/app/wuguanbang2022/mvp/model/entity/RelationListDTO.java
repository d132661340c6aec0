/*
 * Holds one row of a flat list that mixes people and group chats, with the fields for both kinds
 * on the same class. All fields are independent and start null, or 0 for type, and nothing here
 * checks that the filled fields match the kind. A renderer must therefore branch on type before
 * choosing between name and avatar or groupName and groupImg. title lets a header ride on an
 * ordinary row instead of needing a separate header item.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A home-search hit: a contact (type 1) or a group chat (type 2).
 */
public class RelationListDTO {

    private String id;
    // set locally: 1 contact, 2 group
    private int type;
    // section heading, set locally on the first row of each kind
    private String title;
    private String name;
    private String avatar;
    private String imUserId;
    private String groupName;
    private String groupImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 when the type was never set, which is neither kind.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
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
