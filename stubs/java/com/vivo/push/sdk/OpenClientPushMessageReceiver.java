// Stand-in for the Vivo push SDK: the broadcast receiver the app extends. There is no Vivo push
// service here; an Intent handed to onReceive (as a test or the system would send it) is turned into
// a clicked notification or a registration id and passed to the matching callback.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.UUID;

/**
 * The Intent's action says what happened. For a click, the extras named below fill the message and
 * every other String extra goes into {@link UPSNotificationMessage#getParams()}.
 */
public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION_CLICKED = "com.vivo.pushclient.action.NOTIFICATION_CLICKED";
    /** Registers this app on this device; the callback gets the registration id kept for it. */
    public static final String ACTION_REGISTER = "com.vivo.pushclient.action.REGISTER";

    /** A long. */
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_REGISTER.equals(action)) {
            onReceiveRegId(context, regId(context));
        } else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
            onNotificationMessageClicked(context, toMessage(intent));
        }
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    private static UPSNotificationMessage toMessage(Intent intent) {
        UPSNotificationMessage message = new UPSNotificationMessage();
        message.setMsgId(intent.getLongExtra(EXTRA_MSG_ID, 0L));
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_CONTENT));
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !EXTRA_TITLE.equals(key) && !EXTRA_CONTENT.equals(key)) {
                    message.getParams().put(key, (String) value);
                }
            }
        }
        return message;
    }

    /**
     * The registration id of this app on this device: made once and kept in the app's preferences.
     */
    private static String regId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("vivopush", Context.MODE_PRIVATE);
        String regId = sp.getString("regId", null);
        if (regId == null) {
            // This id is random and made on the device, unlike Vivo push, whose registration id is
            // issued by its push service.
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("regId", regId).apply();
        }
        return regId;
    }
}
