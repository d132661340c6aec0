// Stand-in for the Umeng push SDK: the helper an Activity opened by a vendor-channel notification
// uses to read the push message from its Intent. Here it parses the message JSON in the Intent and
// hands it to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The message is the JSON text in {@link #EXTRA_BODY}. An Intent without it, or with text that is
 * not a JSON object, gives no call to {@link #onMessage(UMessage)}.
 */
public abstract class UmengNotifyClick {

    public static final String EXTRA_BODY = "body";

    private static final String TAG = "UmengNotifyClick";

    public void onCreate(Activity activity, Intent intent) {
        deliver(intent);
    }

    public void onNewIntent(Intent intent) {
        deliver(intent);
    }

    /**
     * Called on the main thread with the message the Intent carried.
     */
    public abstract void onMessage(UMessage msg);

    private void deliver(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra(EXTRA_BODY);
        if (body == null || body.isEmpty()) {
            Log.w(TAG, "no push message in the intent");
            return;
        }
        JSONObject raw;
        try {
            raw = new JSONObject(body);
        } catch (JSONException e) {
            Log.w(TAG, "push message is not JSON: " + body, e);
            return;
        }
        onMessage(new UMessage(raw));
    }
}
