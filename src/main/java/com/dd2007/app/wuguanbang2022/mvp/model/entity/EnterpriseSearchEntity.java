/*
 * One class serves search results, enterprise details and enterprise types, so no field is
 * guaranteed to be set, and callers must null-check whatever their case does not fill. The region
 * fields use the same names as in EnterpriseApproveEntity, so a chosen result's location can be
 * copied across field by field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 企业名称搜索、企业详情和企业类型共用的条目。
 */
public class EnterpriseSearchEntity {

    private String id;
    private String name;
    /**
     * 搜索命中的关键字
     */
    private String hitTarget;
    /**
     * 默认选中的类型 id
     */
    private String defaultId;
    /**
     * 该类型可用的菜单名称
     */
    private List<String> menus;
    /**
     * Each region code sits next to its display name, and the two are set independently, so keep
     * each pair in step when editing.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String district;
    private String districtName;
    private String address;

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

    public String getHitTarget() {
        return hitTarget;
    }

    public void setHitTarget(String hitTarget) {
        this.hitTarget = hitTarget;
    }

    /**
     * A String like id, so matching it against id values must use equals, not ==.
     */
    public String getDefaultId() {
        return defaultId;
    }

    public void setDefaultId(String defaultId) {
        this.defaultId = defaultId;
    }

    /**
     * May be null or empty; the getter returns the stored list itself, so changes made through it
     * alter this object.
     */
    public List<String> getMenus() {
        return menus;
    }

    public void setMenus(List<String> menus) {
        this.menus = menus;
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
}
