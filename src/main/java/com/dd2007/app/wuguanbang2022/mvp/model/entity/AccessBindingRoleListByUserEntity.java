/*
 * Pairs a call-method id with its role name in a plain holder; both fields stay null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 门禁呼叫方式（岗位）。
 */
public class AccessBindingRoleListByUserEntity {

    private String id;
    private String roleName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
