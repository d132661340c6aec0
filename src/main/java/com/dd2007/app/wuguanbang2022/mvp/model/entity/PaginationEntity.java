/*
 * Generic page holder: data is of whatever type T the caller declares, erased at runtime, and
 * pages reads 0 when never set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 分页数据：data 为本页记录，pages 为总页数。
 */
public class PaginationEntity<T> {

    private T data;
    private int pages;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
