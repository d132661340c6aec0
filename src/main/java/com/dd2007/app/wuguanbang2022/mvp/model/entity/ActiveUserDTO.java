/*
 * Plain mutable bean pairing a user's nickname with a head image address; both fields stay null
 * until their setters run.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

/**
 * 社区活跃用户。
 */
public class ActiveUserDTO {

    private String nickName;
    private String headUrl;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
