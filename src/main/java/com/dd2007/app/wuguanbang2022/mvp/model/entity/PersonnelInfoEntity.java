/*
 * Carries one person's profile as seven String fields with plain accessors and no logic. Any field
 * the response lacks stays null, so code that displays phone, email, department or avatar must
 * handle null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A staff member's details, as returned by queryUser.
 */
public class PersonnelInfoEntity {

    /**
     * name and realName are kept apart; neither getter falls back to the other.
     */
    private String name;
    private String realName;
    private String phone;
    private String email;
    private String deptName;
    private String avatar;
    // IM account used to open a chat
    private String imUserId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    /**
     * Returned unchanged; null when the data carries no IM account for this person.
     */
    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }
}
