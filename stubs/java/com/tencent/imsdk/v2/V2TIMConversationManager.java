// Stand-in for the Tencent IM SDK: the logged-in user's conversations and unread counts, from ImStore.
package com.tencent.imsdk.v2;

public class V2TIMConversationManager {

    V2TIMConversationManager() {
    }

    /**
     * Adding the same listener again has no effect.
     */
    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null) {
            ImStore.conversationListeners.add(listener);
        }
    }

    /**
     * Up to count conversations from position nextSeq (0 for the first page), in the order they began.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        ImStore.conversationList(nextSeq, count, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        ImStore.totalUnread(callback);
    }

    /**
     * Removes the conversation and its messages; deleting one that does not exist succeeds.
     */
    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        ImStore.deleteConversation(conversationID, callback);
    }
}
