/*
 * Bean for one service contact: photo, name, service type code, working hours as two strings, two
 * phone fields, and a WeChat id with its QR code.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 客服联系人：头像、姓名、类型、工作时间、电话和微信。
 */
public class CustomerContactListActivityEntity {

    private String photo;
    private String name;
    /**
     * 1-销售咨询，其他为售后咨询
     */
    private int serviceType;
    /**
     * Hours stay as raw strings, and nothing here checks that start precedes end.
     */
    private String workStartTime;
    private String workEndTime;
    /**
     * Two independent number fields; either may be null on its own.
     */
    private String phone;
    private String telPhone;
    /**
     * 微信号及其二维码，点微信按钮时弹窗展示
     */
    private String wechatNo;
    /**
     * Image address for the QR code, stored separately from wechatNo with no link between them.
     */
    private String wechatQrCode;

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Only 1 means sales; every other value, including the 0 an unset field reads, counts as
     * after-sales.
     */
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getWorkStartTime() {
        return workStartTime;
    }

    public void setWorkStartTime(String workStartTime) {
        this.workStartTime = workStartTime;
    }

    public String getWorkEndTime() {
        return workEndTime;
    }

    public void setWorkEndTime(String workEndTime) {
        this.workEndTime = workEndTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getWechatNo() {
        return wechatNo;
    }

    public void setWechatNo(String wechatNo) {
        this.wechatNo = wechatNo;
    }

    public String getWechatQrCode() {
        return wechatQrCode;
    }

    public void setWechatQrCode(String wechatQrCode) {
        this.wechatQrCode = wechatQrCode;
    }
}
