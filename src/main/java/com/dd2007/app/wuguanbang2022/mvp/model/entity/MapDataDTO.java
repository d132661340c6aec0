/*
 * Device fields and project fields are set independently, so either pair may still be null when
 * the object is passed on. All four are Strings, so it serializes by default. With no
 * serialVersionUID declared, changing the fields changes the computed id.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 设备验权二维码中的设备信息，以及选定的项目；
 * 在绑定页面之间经 Intent 传递，所以可序列化。
 */
public class MapDataDTO implements Serializable {

    /**
     * Kept exactly as given, with no case or format normalization here, so comparisons must use
     * the same spelling.
     */
    private String deviceMac;
    private String deviceType;
    private String projectId;
    private String projectName;

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
