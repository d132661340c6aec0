/*
 * Forms a tree of choices for the multi-level picker: each node has an id, a label, a parent id
 * and, when it acts as a level, its options in entityList, which are OpenDoorEntity too. checked
 * serves multi-select and touch serves single-select, so both flags can be set on the same node
 * independently, and each starts false.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * 多级开门/权限弹窗中的一项；作为一层时 entityList 放这一层的选项。
 */
public class OpenDoorEntity {

    private String titleId;
    private String title;
    private String parentId;
    /**
     * 有梯号的设备及其楼层才有
     */
    private String deviceId;
    /**
     * ladderNum and ladderNumShow are separate lists, and nothing here keeps their lengths or
     * order in step, so code that pairs them by index must set both together.
     */
    private List<String> ladderNum;
    private List<String> ladderNumShow;
    private boolean checked;
    /**
     * 单选模式下被点中的项
     */
    private boolean touch;
    /**
     * May be null or empty; the getter returns this list itself, so adding to it changes the tree
     * in place.
     */
    private List<OpenDoorEntity> entityList;

    public String getTitleId() {
        return titleId;
    }

    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<String> getLadderNum() {
        return ladderNum;
    }

    public void setLadderNum(List<String> ladderNum) {
        this.ladderNum = ladderNum;
    }

    public List<String> getLadderNumShow() {
        return ladderNumShow;
    }

    public void setLadderNumShow(List<String> ladderNumShow) {
        this.ladderNumShow = ladderNumShow;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isTouch() {
        return touch;
    }

    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    public List<OpenDoorEntity> getEntityList() {
        return entityList;
    }

    public void setEntityList(List<OpenDoorEntity> entityList) {
        this.entityList = entityList;
    }
}
