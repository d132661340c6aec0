// Stand-in for the Vivo push SDK: a notification message as the receiver hands it to the app.
package com.vivo.push.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Id, title, content and the key/value params the sender attached.
 */
public class UPSNotificationMessage {

    private long msgId;
    private String title;
    private String content;
    private final Map<String, String> params = new HashMap<>();

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Never null; empty when the sender attached nothing.
     */
    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "UPSNotificationMessage{msgId=" + msgId + ", title=" + title + ", content=" + content
                + ", params=" + params + "}";
    }
}
