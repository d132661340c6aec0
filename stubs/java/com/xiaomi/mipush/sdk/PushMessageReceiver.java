// Stand-in for the Xiaomi push SDK: the broadcast receiver the app extends. There is no Xiaomi push
// service here; an Intent handed to onReceive (as a test or the system would send it) is turned into
// a message or a register result and passed to the matching callback.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Collections;
import java.util.UUID;

/**
 * The Intent's action says what happened; its String extras carry the message: the keys named
 * below fill the message fields and every other String extra goes into {@link MiPushMessage#getExtra()}.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_PASS_THROUGH = "com.xiaomi.mipush.PASS_THROUGH";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.xiaomi.mipush.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.xiaomi.mipush.NOTIFICATION_CLICKED";
    /** Registers this app on this device; the result carries the regId kept for it. */
    public static final String ACTION_REGISTER = "com.xiaomi.mipush.REGISTER";

    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";
    public static final String EXTRA_CONTENT = "content";

    public static final String COMMAND_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_REGISTER.equals(action)) {
            // Registration here always reports result code 0, which is success in the MiPush SDK's
            // error codes, whereas the real SDK reports an error code when registering with the
            // push server fails.
            MiPushCommandMessage result = new MiPushCommandMessage(COMMAND_REGISTER,
                    Collections.singletonList(regId(context)), 0L, null);
            onReceiveRegisterResult(context, result);
            onCommandResult(context, result);
        } else if (ACTION_PASS_THROUGH.equals(action)) {
            MiPushMessage message = toMessage(intent);
            message.setPassThrough(1);
            onReceivePassThroughMessage(context, message);
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            MiPushMessage message = toMessage(intent);
            message.setArrivedMessage(true);
            onNotificationMessageArrived(context, message);
        } else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
            onNotificationMessageClicked(context, toMessage(intent));
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    private static MiPushMessage toMessage(Intent intent) {
        MiPushMessage message = new MiPushMessage();
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return message;
        }
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!(value instanceof String)) {
                continue;
            }
            String text = (String) value;
            switch (key) {
                case EXTRA_MESSAGE_ID:
                    message.setMessageId(text);
                    break;
                case EXTRA_TITLE:
                    message.setTitle(text);
                    break;
                case EXTRA_DESCRIPTION:
                    message.setDescription(text);
                    break;
                case EXTRA_CONTENT:
                    message.setContent(text);
                    break;
                default:
                    message.getExtra().put(key, text);
                    break;
            }
        }
        return message;
    }

    /**
     * The regId of this app on this device: made once and kept in the app's preferences.
     */
    private static String regId(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
        String regId = sp.getString("regId", null);
        if (regId == null) {
            // The regId is a random UUID made on the device, unlike the real SDK, whose regId is
            // issued by the Xiaomi push server.
            regId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("regId", regId).apply();
        }
        return regId;
    }
}
