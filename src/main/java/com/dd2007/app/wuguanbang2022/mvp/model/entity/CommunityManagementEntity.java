/*
 * One labelled group of community chats, with a group count and the groups it holds.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 社区群分组：标签、群数量和组内的群。
 */
public class CommunityManagementEntity {

    private String label;
    /**
     * Count sent separately from groupList; nothing here keeps it equal to the list size.
     */
    private int groupNum;
    /**
     * Null when the server omits the list, so check before iterating.
     */
    private List<GroupListDTO> groupList;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public List<GroupListDTO> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupListDTO> groupList) {
        this.groupList = groupList;
    }
}
