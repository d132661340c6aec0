/*
 * Serializable bean pairing a group member's IM user id with a display name; with no
 * serialVersionUID declared, Java derives one from the class shape.
 */
package com.dd2007.app.wuguanbang2022.mvp.model.entity;

import java.io.Serializable;

/**
 * 群聊成员（IM 用户 id 和名字）；成员列表放在 Bundle 的 map 里传递，所以可序列化。
 */
public class AddGroupEntity implements Serializable {

    private String memberId;
    private String memberName;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }
}
