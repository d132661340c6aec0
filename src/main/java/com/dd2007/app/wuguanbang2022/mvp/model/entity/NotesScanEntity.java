/*
 * A person found by search: personId and name identify them, fullName and title add context, and
 * spaceList holds their rooms. spaceId is a single value stored beside spaceList, and nothing here
 * ties it to an entry in the list.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 按姓名搜索到的人员及其房屋。
 */
public class NotesScanEntity {

    private String personId;
    private String spaceId;
    private String name;
    private String fullName;
    private String title;
    /**
     * May be null or empty; the getter hands back the stored list itself.
     */
    private List<SpaceListDTO> spaceList;

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SpaceListDTO> getSpaceList() {
        return spaceList;
    }

    public void setSpaceList(List<SpaceListDTO> spaceList) {
        this.spaceList = spaceList;
    }
}
