// Stand-in for the Tencent IM SDK: listener of the logged-in user's conversations.
package com.tencent.imsdk.v2;

/**
 * Override what is of interest; the stand-in calls it on the main thread.
 */
public abstract class V2TIMConversationListener {

    /**
     * The sum of unread messages over all conversations of the logged-in user has changed.
     */
    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
