// Stand-in for the Tencent IM SDK: message settings of the logged-in user, kept in ImStore.
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    V2TIMMessageManager() {
    }

    /**
     * Sets how the logged-in member receives a group's messages, e.g. 0 normally, 2 without
     * notification; values outside 0..2 are refused.
     */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        ImStore.setGroupReceiveOpt(groupID, opt, callback);
    }
}
