/*
 * Chart point pairing a time label with a power reading, both kept as strings, so plotting must
 * parse power into a number.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 实时功率图的一个点；power 为空时按 0 画。
 */
public class ChargingPowerEntity {

    private String time;
    private String power;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }
}
