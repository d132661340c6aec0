/*
 * Holds one enterprise's verification record in three groups: identity and region, with each
 * region code beside its display name; the license image and audit outcome; and tax, bank and
 * contact details. Every field is a String or an int, so the whole object serializes by default
 * when sent as an Intent extra. No serialVersionUID is declared, so the id is computed from the
 * class shape, and adding or removing fields changes it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 企业认证审核信息；认证页带到开票页，所以可序列化。
 */
public class EnterpriseApproveEntity implements Serializable {

    private String relationId;
    /**
     * 企业类型 id
     */
    private String type;
    private String enterpriseName;
    private String abbreviation;
    /**
     * Region codes and names come in pairs (province/provinceName, city/cityName,
     * district/districtName) and are set independently, so changing a code without its name leaves
     * the pair out of step.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    /**
     * Distinct from unitAddress below; the two are stored and set separately.
     */
    private String address;
    /**
     * 营业执照图片地址
     */
    private String businessLicense;
    /**
     * 审核意见，为空时不显示
     */
    /**
     * 认证状态，2 为已通过
     */
    private int auditStatus;
    /**
     * Free text returned with the audit and read through getAuditResult; it may be null.
     */
    private String auditResult;
    /**
     * 税号
     */
    private String dutyParagraph;
    /**
     * Account number and bank name are separate plain strings with no format check here; the same
     * holds for phoneNumber and unitAddress.
     */
    private String bankAccount;
    private String depositBank;
    private String phoneNumber;
    private String unitAddress;

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public String getDutyParagraph() {
        return dutyParagraph;
    }

    public void setDutyParagraph(String dutyParagraph) {
        this.dutyParagraph = dutyParagraph;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUnitAddress() {
        return unitAddress;
    }

    public void setUnitAddress(String unitAddress) {
        this.unitAddress = unitAddress;
    }

    /**
     * These accessors sit after the others but read and write the single auditStatus field. It is
     * a primitive int, so an unset status reads 0 rather than null, and any value other than 2,
     * including that 0, is not the approved state.
     */
    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }
}
