/*
 * Holds one door-opening record as six String fields with plain accessors. Nothing is parsed or
 * checked, so each value stays exactly as the data gave it and may be null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * One door-opening record.
 */
public class QueryRecordEntity {

    /**
     * deviceName and installAreaName are independent; either can be null without the other.
     */
    private String deviceName;
    private String installAreaName;
    private String name;
    /**
     * openTime is text, not a date; sorting or comparing records needs parsing.
     */
    private String openTime;
    /**
     * Display name of how the door was opened, kept as text.
     */
    private String openTypeName;
    // photo taken at the door
    private String contrastPhoto;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getInstallAreaName() {
        return installAreaName;
    }

    public void setInstallAreaName(String installAreaName) {
        this.installAreaName = installAreaName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getOpenTypeName() {
        return openTypeName;
    }

    public void setOpenTypeName(String openTypeName) {
        this.openTypeName = openTypeName;
    }

    public String getContrastPhoto() {
        return contrastPhoto;
    }

    public void setContrastPhoto(String contrastPhoto) {
        this.contrastPhoto = contrastPhoto;
    }
}
