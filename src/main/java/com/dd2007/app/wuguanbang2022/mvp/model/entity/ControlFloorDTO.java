/*
 * Id and display name of one floor, a plain pair with no logic.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 门禁设备已保存的电梯控制楼层。
 */
public class ControlFloorDTO {

    /**
     * Both values are strings; ids are compared as text, not as numbers.
     */
    private String floorId;
    private String floorName;

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }
}
