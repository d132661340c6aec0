/*
 * Two-string bean, id and value, with no logic; both stay null until set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 充电设备型号；也用作两列文本行（id 为左列，value 为右列）。
 */
public class ChargeDeviceTypeEntity {

    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
