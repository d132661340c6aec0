/*
 * Holds both an id/name pair and a userId/userName pair in one bean. Which pair is filled depends
 * on the row kind, and the other pair is null unless the data also supplies it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A flat pick-list row: a common contact (userId/userName) or a post (id/name).
 */
public class PersonnelSelectionEntity {

    private String id;
    private String name;
    /**
     * Read the pair that matches the row kind; on a contact row, id and name may be null.
     */
    private String userId;
    private String userName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
