/*
 * Holds one location fix: coordinates as both doubles and a string pair, an accuracy radius, and
 * city and address text. The string pair is only built through setLatAndLng, which allocates a
 * fresh two-element array on each call.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 一次百度定位的结果。latAndLng 总有值（纬度在前，经度在后）；定位失败时只有 addrStr 为提示文字，
 * 其余地址信息为空。
 */
public class BaiDuEntity {

    /**
     * Null until setLatAndLng runs; there is no setter that accepts an array.
     */
    private String[] latAndLng;
    /**
     * Numeric coordinates are set separately from latAndLng; nothing here keeps the two in step.
     */
    private double latitude;
    private double longitude;
    private double radius;
    private String city;
    private String cityId;
    private String addrStr;
    private String locationDescribe;

    /**
     * 返回 {纬度, 经度}。
     */
    public String[] getLatAndLng() {
        // Returns the stored array itself, so writing into it changes this object.
        return latAndLng;
    }

    public void setLatAndLng(String latitude, String longitude) {
        // Argument order fixes index 0 as latitude and index 1 as longitude; swapping the
        // arguments swaps the position on a map.
        this.latAndLng = new String[]{latitude, longitude};
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
