// Stand-in for the Honor push SDK: a data message as the messaging service hands it to the app.
package com.hihonor.push.sdk;

/**
 * The message id and its data (the sender's payload, usually JSON).
 */
public class HonorPushDataMsg {

    private long msgId;
    private String data;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HonorPushDataMsg{msgId=" + msgId + ", data=" + data + "}";
    }
}
