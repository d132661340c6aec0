// Stand-in for the Tencent IM SDK: the outcome of a friend or blacklist change for one user.
package com.tencent.imsdk.v2;

public class V2TIMFriendOperationResult {

    private final String userID;
    private final int resultCode;

    V2TIMFriendOperationResult(String userID, int resultCode) {
        this.userID = userID;
        this.resultCode = resultCode;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * 0 when the change was made for this user.
     */
    public int getResultCode() {
        return resultCode;
    }
}
