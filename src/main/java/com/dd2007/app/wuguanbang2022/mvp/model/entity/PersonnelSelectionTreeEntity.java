/*
 * Recursive node: children are more nodes of the same type, so one root list describes the whole
 * tree. parentId repeats the upward link as a plain id, and nothing here checks that it agrees
 * with the child lists.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * One node of the post or department tree in the personnel picker.
 */
public class PersonnelSelectionTreeEntity {

    private String id;
    private String parentId;
    private String title;
    // numeric text: 0 is a person, other values a post or department
    private String dataType;
    // null or empty on a leaf
    private List<PersonnelSelectionTreeEntity> children;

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

    /**
     * Text, so testing for 0 needs a string compare or a parse, and a null value cannot be parsed.
     */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * Returns the stored list itself; code that walks the tree should treat null and an empty list
     * alike as a leaf.
     */
    public List<PersonnelSelectionTreeEntity> getChildren() {
        return children;
    }

    public void setChildren(List<PersonnelSelectionTreeEntity> children) {
        this.children = children;
    }
}
