/*
 * Handles Xiaomi push callbacks. Pass-through messages and register results go to a wrapped agoo
 * MiPushBroadcastReceiver. A click on a notification with a non-empty "ext" extra opens
 * MainActivity with that value. Register results also update mRegId and send it to TIM through
 * TUIOfflinePushManager.
 */
package com.dd2007.app.wuguanbang2022.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.dd2007.app.wuguanbang2022.tuiofflinepush.TUIOfflinePushManager;
import com.rwl.utilstool.Mlog;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.android.agoo.xiaomi.MiPushBroadcastReceiver;

/**
 * 小米推送接收广播(需要在小米AndroidManifest中注册)
 */
public class XiaomiPushReceiver extends PushMessageReceiver {
    private static final String TAG = XiaomiPushReceiver.class.getSimpleName();

    private final MiPushBroadcastReceiver upush = new MiPushBroadcastReceiver();

    ///onReceivePassThroughMessage: 用来接收服务器发来的透传消息。
    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Mlog.getInstance().d(TAG + "onReceivePassThroughMessage is called. ");
        upush.onReceivePassThroughMessage(context, message);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // "ext" is the payload handed to MainActivity. If it is missing or empty, the method logs
        // a warning and returns without opening anything.
        String body = message.getExtra().get("ext");
        if (TextUtils.isEmpty(body)) {
            Mlog.getInstance().w("onNotificationMessageClicked: no extra data found");
            return;
        }
        Mlog.getInstance().json("小米接收到的消息-----   " + body);

        //跳转界面
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("ext", body);
        // Needed because the activity is started from the application context, outside any
        // existing task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }


    ///onNotificationMessageArrived: 获取通知消息即在通知栏上的消息的内容。
    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        Mlog.getInstance().d(TAG + "onNotificationMessageArrived is called. ");

    }

    ///通过onReceiveRegisterResult(Context, MiPushCommandMessage)
    ///来获取regId（如果使用了setAlias，setTopic等指令，结果也从这里返回）。此方法为异步方法，不能直接返回regId。
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        upush.onReceiveRegisterResult(context, message);
        Mlog.getInstance().d(TAG + "onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // This is the command's first argument, or null when it has none. For a register command
        // it is the regId.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only result code 0 counts as success. Any other code leaves the earlier mRegId
            // unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        }
        // Runs for every command result, not only register. TIM gets the last successful regId, or
        // null if no register has succeeded yet.
        TUIOfflinePushManager.getInstance().setPushTokenToTIM(mRegId);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        super.onCommandResult(context, miPushCommandMessage);
    }

    /**
     * Holds the regId from the last successful register command on this receiver instance.
     */
    private String mRegId;

}
