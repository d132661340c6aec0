/*
 * Describes one filter section: a title, a layout code, an optional time range and the list of
 * choices shown under it. The layout code decides which of the other fields matter, so a section
 * using another layout can leave startTime and endTime null.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

/**
 * One section of the side filter menu.
 */
public class SideSlideMenuEntity {

    private String title;
    // layout: 4 shows the start/end time row, 5 three columns, -1 one column
    private int type;
    private String startTime;
    private String endTime;
    // the choices in this section
    private List<MenuDataEntity> dataEntities;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    /**
     * Values other than 4, 5 and -1 are not rejected here, and the int reads 0 when never set.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<MenuDataEntity> getDataEntities() {
        return dataEntities;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this section.
     */
    public void setDataEntities(List<MenuDataEntity> dataEntities) {
        this.dataEntities = dataEntities;
    }
}
