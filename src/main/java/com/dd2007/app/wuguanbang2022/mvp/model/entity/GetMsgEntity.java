/*
 * Carries one message as shown in a list, plus the routing data used when it is tapped. isJump
 * picks the destination, and androidJumpAddress and androidJumpParam serve the native case.
 * Serializable lets the whole entry go to the detail screen as an Intent extra.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * 消息列表条目；点开后带到消息详情页，所以可序列化。
 */
public class GetMsgEntity implements Serializable {

    private String id;
    private String msgTitle;
    private String msgContent;
    /**
     * Kept as a raw string and not parsed here.
     */
    private String msgSendTime;
    /**
     * 3-跳原生页面，2-跳 uniapp，其他打开消息详情
     */
    private int isJump;
    private String androidJumpAddress;
    /**
     * 跳原生页面时逐项放进 Bundle 的参数
     */
    private Map<String, String> androidJumpParam;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgSendTime() {
        return msgSendTime;
    }

    public void setMsgSendTime(String msgSendTime) {
        this.msgSendTime = msgSendTime;
    }

    /**
     * A primitive int, so if never set it holds 0. That matches neither 3 nor 2 and therefore
     * opens the detail screen.
     */
    public int getIsJump() {
        return isJump;
    }

    public void setIsJump(int isJump) {
        this.isJump = isJump;
    }

    public String getAndroidJumpAddress() {
        return androidJumpAddress;
    }

    public void setAndroidJumpAddress(String androidJumpAddress) {
        this.androidJumpAddress = androidJumpAddress;
    }

    /**
     * Declared as Map, which is not itself Serializable, so serializing this entity succeeds only
     * if the concrete map stored here is serializable. Its String keys and values are.
     */
    public Map<String, String> getAndroidJumpParam() {
        return androidJumpParam;
    }

    public void setAndroidJumpParam(Map<String, String> androidJumpParam) {
        this.androidJumpParam = androidJumpParam;
    }
}
