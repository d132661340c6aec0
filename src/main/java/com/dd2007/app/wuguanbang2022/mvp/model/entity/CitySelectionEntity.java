/*
 * Recursive region tree: each node holds an id, a title and children of the same type, so the
 * depth comes only from the data.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 省市区树的一个节点，children 为下一级。
 */
public class CitySelectionEntity {

    private String id;
    private String title;
    /**
     * Null or empty at a leaf; a recursive walk must stop on both to avoid a NullPointerException.
     */
    private List<CitySelectionEntity> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CitySelectionEntity> getChildren() {
        return children;
    }

    public void setChildren(List<CitySelectionEntity> children) {
        this.children = children;
    }
}
