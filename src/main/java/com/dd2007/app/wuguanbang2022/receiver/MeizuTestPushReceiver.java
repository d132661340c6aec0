/*
 * Handles Meizu push callbacks. Register, unregister, switch, tag and alias status results go to a
 * wrapped MeizuPushReceiver, and the register push id is also logged and handed to
 * TUIOfflinePushManager. Message and click callbacks only log. Notification arrival, deletion and
 * builder updates fall through to the superclass, so no message content reaches the wrapped
 * receiver.
 */
package com.dd2007.app.wuguanbang2022.receiver;

import android.content.Context;
import android.content.Intent;

import com.dd2007.app.wuguanbang2022.tuiofflinepush.TUIOfflinePushManager;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.rwl.utilstool.Mlog;

import org.android.agoo.mezu.MeizuPushReceiver;

/**
 * 魅族推送service(需要在魅族AndroidManifest中注册)
 */
public class MeizuTestPushReceiver extends MzPushMessageReceiver {
    /**
     * Prefixed to log lines with no separator, so entries read like
     * "MeizuTestPushReceiveronMessage ...".
     */
    private static final String TAG = MeizuTestPushReceiver.class.getSimpleName();

    /**
     * Receives every status callback below. It is created directly by this class, not by the
     * system.
     */
    private final MeizuPushReceiver upush = new MeizuPushReceiver();
    @Override
    public void onMessage(Context context, String s) {
        Mlog.getInstance().i(TAG + "onMessage method1 msg = " + s);
    }

    @Override
    public void onMessage(Context context, String s, String s1) {
        Mlog.getInstance().i(TAG + "onMessage method2 msg = " + s + ", platformExtra = " + s1);
    }

    @Override
    public void onMessage(Context context, Intent intent) {
        // Only the toString of the intent's extras bundle is logged; the intent is not read any
        // further.
        String message = intent.getExtras().toString();
        message = TAG + "flyme3 onMessage = " + message;
        Mlog.getInstance().i(message);

    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder builder) {
        super.onUpdateNotificationBuilder(builder);
    }

    ///接受通知栏点击事件
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        // A click is only logged. No activity is opened here, unlike the Xiaomi receiver.
        Mlog.getInstance().i(TAG + "onNotificationClicked mzPushMessage " + mzPushMessage.toString());
    }

    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationArrived(context, mzPushMessage);
    }

    @Override
    public void onNotificationDeleted(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationDeleted(context, mzPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, String s) {
        super.onNotifyMessageArrived(context, s);
    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        upush.onPushStatus(context, pushSwitchStatus);
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        // The wrapped receiver sees the status before the push id goes to TIM. The id is passed on
        // as it is, without checking the status code.
        upush.onRegisterStatus(context, registerStatus);
        Mlog.getInstance().i("PushReceiver---Meizu onToken:" + registerStatus.getPushId());
        TUIOfflinePushManager.getInstance().setPushTokenToTIM(registerStatus.getPushId());
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        upush.onUnRegisterStatus(context, unRegisterStatus);
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        upush.onSubTagsStatus(context, subTagsStatus);
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        upush.onSubAliasStatus(context, subAliasStatus);
    }

}
