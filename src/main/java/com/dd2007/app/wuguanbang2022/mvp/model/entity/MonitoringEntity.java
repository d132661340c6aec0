/*
 * A monitor entry with an id, a display name and an image address, all plain strings with no
 * defaults.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 监控点：名称和封面图。
 */
public class MonitoringEntity {

    private String id;
    private String monitorName;
    /**
     * 封面图地址
     */
    private String monitorGeneral;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public String getMonitorGeneral() {
        return monitorGeneral;
    }

    public void setMonitorGeneral(String monitorGeneral) {
        this.monitorGeneral = monitorGeneral;
    }
}
