/*
 * Serves as one row in several pickers, as a plain record whose fields are set one by one and read
 * back. Each use fills only the fields it needs, so the rest stay null, 0 or false.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 门禁权限树、楼层选择和企业认证类型共用的条目：id/title/parentId 为树节点，
 * name/number 为楼层及其电梯号，checked 为选中状态，hitTarget 为搜索命中词。
 */
public class AccessBindingOpenDoorEntity {

    private String id;
    private String parentId;
    private String title;
    private String name;
    private String hitTarget;
    /**
     * A primitive int, so a floor whose number was never set reads as 0 rather than null.
     */
    private int number;
    private boolean checked;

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

    public String getHitTarget() {
        return hitTarget;
    }

    public void setHitTarget(String hitTarget) {
        this.hitTarget = hitTarget;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Named getChecked rather than isChecked. The flag starts false, so a new item is unselected
     * until setChecked(true) is called.
     */
    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
