// Stand-in for the Meizu push SDK: the result of unregistering.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus extends BasicPushStatus {

    private boolean isUnRegisterSuccess;

    public boolean isUnRegisterSuccess() {
        return isUnRegisterSuccess;
    }

    public void setUnRegisterSuccess(boolean unRegisterSuccess) {
        isUnRegisterSuccess = unRegisterSuccess;
    }
}
