/*
 * Carries two independent lists, relationList and groupList, both of RelationListDTO elements, on
 * top of BaseResponse.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class HomeSearchEntity extends BaseResponse {

    private List<RelationListDTO> relationList;
    private List<RelationListDTO> groupList;

    public List<RelationListDTO> getRelationList() {
        return relationList;
    }

    public void setRelationList(List<RelationListDTO> relationList) {
        this.relationList = relationList;
    }

    public List<RelationListDTO> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<RelationListDTO> groupList) {
        this.groupList = groupList;
    }
}
