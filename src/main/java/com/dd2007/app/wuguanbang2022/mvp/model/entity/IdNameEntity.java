/*
 * A bare id and name pair with no behaviour; both strings may be null, and equals is not
 * overridden, so two instances compare by reference.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 黑白名单分组：id 和名称。
 */
public class IdNameEntity {

    private String id;
    private String name;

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
}
