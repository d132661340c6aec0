// Stand-in for the Xiaomi push SDK: a push message as the receiver hands it to the app.
package com.xiaomi.mipush.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * One message: its id, texts and the extra key/value pairs the sender attached.
 */
public class MiPushMessage {

    private String messageId;
    private String title;
    private String description;
    private String content;
    private int passThrough;
    private boolean arrivedMessage;
    private final Map<String, String> extra = new HashMap<>();

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 1 for a pass-through message, 0 for a notification.
     */
    public int getPassThrough() {
        return passThrough;
    }

    public void setPassThrough(int passThrough) {
        this.passThrough = passThrough;
    }

    /**
     * True when the notification has only arrived, false once it was clicked.
     */
    public boolean isArrivedMessage() {
        return arrivedMessage;
    }

    public void setArrivedMessage(boolean arrivedMessage) {
        this.arrivedMessage = arrivedMessage;
    }

    /**
     * Never null; empty when the sender attached nothing.
     */
    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", title=" + title + ", description=" + description
                + ", content=" + content + ", passThrough=" + passThrough + ", arrived=" + arrivedMessage
                + ", extra=" + extra + "}";
    }
}
