/*
 * Describes one group member for a list: the card name shown, the avatar address and a role code.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 群成员：群名片、头像和角色。
 */
public class GroupMemberListDTOX {

    private String nameCard;
    private String headUrl;
    /**
     * 2-管理员
     */
    private int roleType;

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    /**
     * A primitive int, so an unset role reads 0 and is never mistaken for the administrator value
     * 2.
     */
    public int getRoleType() {
        return roleType;
    }

    public void setRoleType(int roleType) {
        this.roleType = roleType;
    }
}
