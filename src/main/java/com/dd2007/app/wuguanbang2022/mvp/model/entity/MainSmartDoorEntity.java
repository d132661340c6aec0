/*
 * Groups a project's name with the list of ListGuardDevicesDTO entries under it.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 某个项目下当前用户可开的门禁设备。
 */
public class MainSmartDoorEntity {

    private String projectName;
    /**
     * May be null; the getter returns the stored list rather than a copy.
     */
    private List<ListGuardDevicesDTO> listGuardDevices;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public List<ListGuardDevicesDTO> getListGuardDevices() {
        return listGuardDevices;
    }

    public void setListGuardDevices(List<ListGuardDevicesDTO> listGuardDevices) {
        this.listGuardDevices = listGuardDevices;
    }
}
