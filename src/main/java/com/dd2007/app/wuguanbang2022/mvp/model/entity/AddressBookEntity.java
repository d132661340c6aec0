/*
 * Contact-tree node shared by department and person rows, carrying identity, contact details, IM
 * id and two selection flags. Department rows point at their parent through parentId and report
 * hasChildren; person rows carry position, department name, email, phone and IM id, and fields
 * that don't apply stay null. Selection state is mutable on the instance itself, so the same
 * object carries both server data and on-screen state.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 通讯录条目，部门（type 2）或人员（type 1）。clickable 为选中标记，noClickable 为不可选（自己）。
 * 经 Bundle 传给人员信息页，所以可序列化。
 */
public class AddressBookEntity implements Serializable {

    private String id;
    /**
     * Holds another entry's id, not an object reference; a tree is rebuilt only by matching ids.
     */
    private String parentId;
    private String title;
    private String name;
    /**
     * 分组标题，只在组内第一行有值
     */
    private String topTitle;
    private String position;
    private String deptName;
    private String avatar;
    private String email;
    private String phone;
    private String tenantName;
    private String imUserId;
    /**
     * Defaults to 0 if the server omits it, which matches neither the person code 1 nor the
     * department code 2.
     */
    private int type;
    /**
     * Boxed Boolean, so it can be null when absent; using it directly in an if statement unboxes
     * it and throws NullPointerException.
     */
    private Boolean hasChildren;
    /**
     * Separate primitive flag from type; nothing in this class keeps the two in agreement.
     */
    private boolean user;
    /**
     * Both flags default to false, so a new entry starts neither selected nor locked.
     */
    private boolean clickable;
    private boolean noClickable;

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

    public String getTopTitle() {
        return topTitle;
    }

    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the boxed value as stored, null included.
     */
    public Boolean getHasChildren() {
        return hasChildren;
    }

    public void setHasChildren(Boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public boolean isUser() {
        return user;
    }

    public void setUser(boolean user) {
        this.user = user;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isNoClickable() {
        return noClickable;
    }

    public void setNoClickable(boolean noClickable) {
        this.noClickable = noClickable;
    }
}
