// Stand-in for the Tencent IM SDK: the logged-in user's blacklist, kept in ImStore.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    /**
     * Answers with one result per user; the user's own id is refused.
     */
    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.changeBlackList(userIDList, true, callback);
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        ImStore.changeBlackList(userIDList, false, callback);
    }
}
