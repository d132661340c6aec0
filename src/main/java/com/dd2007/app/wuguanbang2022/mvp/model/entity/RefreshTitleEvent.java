/*
 * Carries one title string, set at construction and readable as a public field.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

public class RefreshTitleEvent {

    public String title;

    public RefreshTitleEvent(String title){
        this.title = title;
    }


}
