/*
 * Gathers a group's profile for display: name, numeric type, creation time string, member count,
 * introduction, one label name and a list of ActiveUserDTO entries. userNumber and activeUser are
 * stored separately, so the count is not derived from the list and the two can differ.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 群资料：名称、类型、人数、简介、标签和活跃成员。
 */
public class GroupInfoLocalEntity {

    private String groupName;
    /**
     * Primitive, so it reads 0 when never set.
     */
    private int groupType;
    private String createTime;
    private int userNumber;
    private String introduction;
    private String labelName;
    /**
     * May be null or empty; the getter hands back the stored list, not a copy.
     */
    private List<ActiveUserDTO> activeUser;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public List<ActiveUserDTO> getActiveUser() {
        return activeUser;
    }

    public void setActiveUser(List<ActiveUserDTO> activeUser) {
        this.activeUser = activeUser;
    }
}
