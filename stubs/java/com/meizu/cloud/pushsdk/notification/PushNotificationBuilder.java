// Stand-in for the Meizu push SDK: how a notification is to be shown, offered to the receiver
// before it shows one.
package com.meizu.cloud.pushsdk.notification;

/**
 * Only the status bar icon can be chosen; 0 keeps the app's icon.
 */
public class PushNotificationBuilder {

    private int statusBarIcon;

    public int getStatusBarIcon() {
        return statusBarIcon;
    }

    public void setStatusBarIcon(int statusBarIcon) {
        this.statusBarIcon = statusBarIcon;
    }
}
