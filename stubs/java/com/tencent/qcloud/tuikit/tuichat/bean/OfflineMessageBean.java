// Stand-in for TUIKit chat's offline push payload: what a tapped notification asks the app to open.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class OfflineMessageBean implements Serializable {

    /** Open the chat with the sender. */
    public static final int REDIRECT_ACTION_CHAT = 1;

    public int action = REDIRECT_ACTION_CHAT;
    /** The user or group id to chat with. */
    public String sender = "";
    public String nickname = "";
    /** 1 one-to-one, 2 group, as V2TIMConversation.V2TIM_C2C / V2TIM_GROUP. */
    public int chatType = 1;
}
