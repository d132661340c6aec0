/*
 * Holds the result of a scanned code as three separate values: type decides the route, and url or
 * mapData carries that route's input.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.Map;

/**
 * 扫码解析结果：type 决定跳转，mapData 为二维码携带的参数，
 * url 为页面或名片地址。
 */
public class DDYScanQrcodesResponse {

    /**
     * 为空时按无数据处理
     */
    private Integer type;
    private String url;
    private Map<String, String> mapData;

    /**
     * Boxed, so it can be null; unboxing null in a switch or comparison throws
     * NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * May be null; the getter returns the stored map itself, not a copy.
     */
    public Map<String, String> getMapData() {
        return mapData;
    }

    public void setMapData(Map<String, String> mapData) {
        this.mapData = mapData;
    }
}
