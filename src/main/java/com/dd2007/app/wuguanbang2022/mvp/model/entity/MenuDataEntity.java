/*
 * One filter option: id identifies it, title and content are shown, and choose records whether it
 * is selected. The flag starts false, so a new list has nothing selected until one is set.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 筛选菜单中的一个选项。
 */
public class MenuDataEntity {

    private String id;
    private String title;
    /**
     * 标题旁的说明，可为空
     */
    private String content;
    /**
     * Single or multiple selection is not enforced here; clearing other options is left to the
     * code that sets this.
     */
    private boolean choose;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
