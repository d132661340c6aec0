/*
 * One node of a property organisation tree, or a person in it; the same class serves both, told
 * apart by the level string. parentId and hasChildren describe where the node sits, and projectId
 * ties it to a project.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 物业组织树节点或人员；点到人员时经 Intent 传递，所以可序列化。
 */
public class NotesEntity implements Serializable {

    private String id;
    private String parentId;
    private String title;
    /**
     * Kept apart from title; neither is built from the other here.
     */
    private String fullName;
    private String projectId;
    /**
     * person 表示人员节点
     */
    private String level;
    /**
     * Boxed, so null when absent; unboxing it in a condition throws NullPointerException.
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

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * Compare with "person".equals(level), which also handles a null level; == on Strings compares
     * references.
     */
    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }
}
