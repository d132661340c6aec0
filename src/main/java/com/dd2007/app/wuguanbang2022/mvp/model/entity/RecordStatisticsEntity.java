/*
 * Adds three notice counts to BaseResponse as primitive ints, so each reads 0 until set. The class
 * does not compute total from readNum and unreadNum; each count is kept exactly as set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class RecordStatisticsEntity extends BaseResponse {
    // 已读公告数量 int
    private int readNum;
    // 公告总数 int
    private int total;
    // 未读公告数量 int
    private int unreadNum;

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getUnreadNum() {
        return unreadNum;
    }

    public void setUnreadNum(int unreadNum) {
        this.unreadNum = unreadNum;
    }
}
