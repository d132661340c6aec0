// Stand-in for the Meizu push SDK: the broadcast receiver the app extends. There is no Meizu push
// service here; an Intent handed to onReceive (as a test or the system would send it) is turned into
// a message or a status and passed to the matching callback.
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.BasicPushStatus;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

import java.util.UUID;

/**
 * The Intent's action says what happened; the extras named below carry the message. An Intent with
 * none of these actions goes to {@link #onMessage(Context, Intent)} as it is.
 */
public abstract class MzPushMessageReceiver extends BroadcastReceiver {

    /** A pass-through message: {@link #EXTRA_CONTENT}, and {@link #EXTRA_PLATFORM_EXTRA} if any. */
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_NOTIFICATION_ARRIVED = "com.meizu.flyme.push.intent.NOTIFICATION_ARRIVED";
    public static final String ACTION_NOTIFICATION_CLICKED = "com.meizu.flyme.push.intent.NOTIFICATION_CLICKED";
    public static final String ACTION_NOTIFICATION_DELETED = "com.meizu.flyme.push.intent.NOTIFICATION_DELETED";
    /** Registers this app on this device; the status carries the push id kept for it. */
    public static final String ACTION_REGISTER = "com.meizu.flyme.push.intent.REGISTER";
    /** Unregisters; the kept push id is forgotten, so the next register gives a new one. */
    public static final String ACTION_UNREGISTER = "com.meizu.flyme.push.intent.UNREGISTER";

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_SELF_DEFINE_CONTENT = "selfDefineContentString";
    public static final String EXTRA_TASK_ID = "taskId";
    public static final String EXTRA_PLATFORM_EXTRA = "platformExtra";

    private static final String PREFS = "mzpush";
    private static final String KEY_PUSH_ID = "pushId";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_PLATFORM_EXTRA));
        } else if (ACTION_NOTIFICATION_ARRIVED.equals(action)) {
            onUpdateNotificationBuilder(new PushNotificationBuilder());
            onNotificationArrived(context, toMessage(intent));
        } else if (ACTION_NOTIFICATION_CLICKED.equals(action)) {
            onNotificationClicked(context, toMessage(intent));
        } else if (ACTION_NOTIFICATION_DELETED.equals(action)) {
            onNotificationDeleted(context, toMessage(intent));
        } else if (ACTION_REGISTER.equals(action)) {
            RegisterStatus status = new RegisterStatus();
            status.setCode(BasicPushStatus.SUCCESS_CODE);
            status.setPushId(pushId(context));
            onRegisterStatus(context, status);
        } else if (ACTION_UNREGISTER.equals(action)) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY_PUSH_ID).apply();
            UnRegisterStatus status = new UnRegisterStatus();
            status.setCode(BasicPushStatus.SUCCESS_CODE);
            status.setUnRegisterSuccess(true);
            onUnRegisterStatus(context, status);
        } else if (intent != null) {
            onMessage(context, intent);
        }
    }

    public void onMessage(Context context, String message) {
    }

    /**
     * Called for a pass-through message; unless overridden it goes on to {@link #onMessage(Context, String)}.
     */
    public void onMessage(Context context, String message, String platformExtra) {
        onMessage(context, message);
    }

    public void onMessage(Context context, Intent intent) {
    }

    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, String message) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    private static MzPushMessage toMessage(Intent intent) {
        MzPushMessage message = new MzPushMessage();
        message.setTitle(intent.getStringExtra(EXTRA_TITLE));
        message.setContent(intent.getStringExtra(EXTRA_CONTENT));
        message.setSelfDefineContentString(intent.getStringExtra(EXTRA_SELF_DEFINE_CONTENT));
        message.setTaskId(intent.getStringExtra(EXTRA_TASK_ID));
        return message;
    }

    /**
     * The push id of this app on this device: made once and kept in the app's preferences.
     */
    private static String pushId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String pushId = sp.getString(KEY_PUSH_ID, null);
        if (pushId == null) {
            pushId = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_PUSH_ID, pushId).apply();
        }
        return pushId;
    }
}
