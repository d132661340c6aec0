/*
 * Holds one member's profile as seen from a group: display fields (avatar, nickname, sex, remark)
 * and three switches for blacklist, mute permission and mute state. forbiddenControl decides
 * whether isForbidden is shown at all.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 群成员个人资料：头像、昵称、性别、备注、黑名单和禁言状态。
 */
public class GroupPersonalEntity {

    private String headUrl;
    private String nickName;
    /**
     * An int with no codes defined here; an unset value reads 0.
     */
    private int sex;
    private String remark;
    /**
     * Primitive booleans default to false, so a missing flag reads as not blacklisted, with no
     * mute switch, and not muted.
     */
    private boolean inBlack;
    /**
     * 为 true 时才显示禁言开关
     */
    private boolean forbiddenControl;
    private boolean isForbidden;

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean getInBlack() {
        return inBlack;
    }

    public void setInBlack(boolean inBlack) {
        this.inBlack = inBlack;
    }

    public boolean getForbiddenControl() {
        return forbiddenControl;
    }

    public void setForbiddenControl(boolean forbiddenControl) {
        this.forbiddenControl = forbiddenControl;
    }

    public boolean getIsForbidden() {
        return isForbidden;
    }

    public void setIsForbidden(boolean isForbidden) {
        this.isForbidden = isForbidden;
    }
}
