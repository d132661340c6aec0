/*
 * Represents one node of a menu tree in which groups hold tabs and tabs hold app entries through
 * the children list. checked and add are view state kept on the same object as the server fields,
 * so a list rebuilt from a new response starts with both false. isCommon and isCommonLock together
 * decide whether an entry sits in the common row and whether the user may move it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * A work-menu node: a group, a tab or an app entry.
 */
public class WorkEntity {

    private String id;
    private String title;
    // icon url
    private String source;
    // where the entry leads, e.g. "...@jumpType=app..."; "editAdd" opens the menu editor
    private String path;
    /**
     * Free text with no fixed values defined here; compare it with equals, not ==.
     */
    private String menuType;
    // 1 when the app is in the common-functions row
    private int isCommon;
    // non-zero entries cannot be added or removed
    private int isCommonLock;
    // local only: selected group tab
    private boolean checked;
    // local only: shown with the remove badge
    private boolean add;
    /**
     * Null or empty on leaf entries. Walking the tree needs a null check at each level, and the
     * type allows any depth.
     */
    private List<WorkEntity> children;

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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public int getIsCommon() {
        return isCommon;
    }

    public void setIsCommon(int isCommon) {
        this.isCommon = isCommon;
    }

    public int getIsCommonLock() {
        return isCommonLock;
    }

    public void setIsCommonLock(int isCommonLock) {
        this.isCommonLock = isCommonLock;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public List<WorkEntity> getChildren() {
        return children;
    }

    public void setChildren(List<WorkEntity> children) {
        this.children = children;
    }
}
