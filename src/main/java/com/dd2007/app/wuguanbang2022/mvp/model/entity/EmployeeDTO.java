/*
 * Carries one entry of a contact tree, either a department or an employee, as plain strings plus a
 * child flag. No links are resolved here, so callers build the hierarchy themselves by matching id
 * and parentId values.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 通讯录中的部门或员工（部门用 title，员工用 name）。
 */
public class EmployeeDTO {

    private String id;
    private String parentId;
    private String title;
    private String name;
    private String avatar;
    private String email;
    /**
     * Kept separate from id; nothing here ties the two together, so either may be set without the
     * other.
     */
    private String imUserId;
    /**
     * Boxed, so it is null when absent; unboxing null in a condition throws NullPointerException,
     * so test it with Boolean.TRUE.equals(...).
     */
    private Boolean hasChildren;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
