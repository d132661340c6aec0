// Stand-in for the Huawei push kit: a message as the messaging service hands it to the app.
package com.huawei.hms.push;

import android.os.Bundle;

/**
 * Reads the message id and its data (the sender's payload, usually JSON) from the Bundle it was
 * sent in.
 */
public class RemoteMessage {

    public static final String KEY_MESSAGE_ID = "messageId";
    public static final String KEY_DATA = "data";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    public String getMessageId() {
        return bundle.getString(KEY_MESSAGE_ID);
    }

    public String getData() {
        return bundle.getString(KEY_DATA);
    }

    @Override
    public String toString() {
        return "RemoteMessage{messageId=" + getMessageId() + ", data=" + getData() + "}";
    }
}
