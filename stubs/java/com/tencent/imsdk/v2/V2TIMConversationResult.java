// Stand-in for the Tencent IM SDK: one page of the logged-in user's conversations, from ImStore.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {

    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
