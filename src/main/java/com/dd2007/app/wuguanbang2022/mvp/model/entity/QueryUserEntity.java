/*
 * Generic wrapper: T is chosen where the type is declared and erased at runtime, so whoever fills
 * data must know the concrete type. name and fullName sit beside the page.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * A person's note page: name and room, with the notes page in data.
 */
public class QueryUserEntity<T> {

    private String name;
    // room the person belongs to
    private String fullName;
    private T data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
