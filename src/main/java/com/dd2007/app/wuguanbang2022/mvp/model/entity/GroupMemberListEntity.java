/*
 * Pairs a firstCharacter string with a list of GroupMemberListDTOX entries and extends
 * BaseResponse. Getters return the stored objects directly.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class GroupMemberListEntity extends BaseResponse {

    /**
     * A String, so its length is not limited to one character by this class.
     */
    private String firstCharacter;
    private List<GroupMemberListDTOX> groupMemberList;

    public String getFirstCharacter() {
        return firstCharacter;
    }

    public void setFirstCharacter(String firstCharacter) {
        this.firstCharacter = firstCharacter;
    }

    public List<GroupMemberListDTOX> getGroupMemberList() {
        return groupMemberList;
    }

    public void setGroupMemberList(List<GroupMemberListDTOX> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

}
