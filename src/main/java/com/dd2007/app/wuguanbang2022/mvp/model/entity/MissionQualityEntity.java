/*
 * A row of the quality-problem table: key holds the sequence text, name the description and
 * baseMap the parameters.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 质检问题列表的一行：序号、问题描述和问题参数；
 * 编辑问题时经 Intent 传递，所以可序列化。
 */
public class MissionQualityEntity implements Serializable {

    private String key;
    private String name;
    /**
     * 问题参数，表头行为空
     */
    private BaseMap baseMap;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Serializing the row also serializes this object, so writing the row throws
     * NotSerializableException unless it is serializable; a null value, as in the header row,
     * writes fine.
     */
    public BaseMap getBaseMap() {
        return baseMap;
    }

    public void setBaseMap(BaseMap baseMap) {
        this.baseMap = baseMap;
    }
}
