// Stand-in for the Umeng push SDK: a push message, kept as the JSON it arrived in.
package com.umeng.message.entity;

import org.json.JSONObject;

/**
 * Wraps the message JSON (its "body", "extra" and the rest) as sent.
 */
public class UMessage {

    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }

    @Override
    public String toString() {
        return String.valueOf(raw);
    }
}
