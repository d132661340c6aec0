// Stand-in for the Tencent IM SDK's entry point: hands out the managers, which work on the
// in-memory ImStore instead of the IM cloud.
package com.tencent.imsdk.v2;

public class V2TIMManager {

    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    private V2TIMManager() {
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }
}
