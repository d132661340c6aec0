// Stand-in for the Tencent IM SDK: one conversation of a user, kept in memory by ImStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-to-one conversation has the id "c2c_" + the other user's id, a group one "group_" + the
 * group id.
 */
public class V2TIMConversation {

    /** One-to-one chat. */
    public static final int V2TIM_C2C = 1;
    /** Group chat. */
    public static final int V2TIM_GROUP = 2;

    final String conversationID;
    final int type;
    int unreadCount;
    /** Texts in the order they arrived, each as {sender id, text}. */
    final List<String[]> messages = new ArrayList<>();

    V2TIMConversation(String conversationID, int type) {
        this.conversationID = conversationID;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** The other user's id in a one-to-one conversation; empty for a group one. */
    public String getUserID() {
        return type == V2TIM_C2C ? conversationID.substring("c2c_".length()) : "";
    }
}
