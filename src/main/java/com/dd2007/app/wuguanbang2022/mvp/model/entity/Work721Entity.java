/*
 * Response type pairing a list of WorkEntity items with a single WorkEntity, each set and read by
 * reference through plain accessors.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.util.List;

public class Work721Entity extends BaseResponse {
    private List<WorkEntity> menuTreeList;
    /**
     * A single WorkEntity, despite the name; null until set.
     */
    private WorkEntity myBusinessList;

    public List<WorkEntity> getMenuTreeList() {
        return menuTreeList;
    }

    public void setMenuTreeList(List<WorkEntity> menuTreeList) {
        this.menuTreeList = menuTreeList;
    }

    public WorkEntity getMyBusinessList() {
        return myBusinessList;
    }

    public void setMyBusinessList(WorkEntity myBusinessList) {
        this.myBusinessList = myBusinessList;
    }
}
