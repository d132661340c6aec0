/*
 * Receives vivo push callbacks. New registration ids are logged and passed to a wrapped agoo
 * PushMessageReceiverImpl. Notification clicks are logged and their "ext" parameter is read.
 */
package com.dd2007.app.wuguanbang2022.receiver;

import android.content.Context;

import com.rwl.utilstool.Mlog;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import java.util.Map;

import org.android.agoo.vivo.PushMessageReceiverImpl;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {
    private static final String TAG = VIVOPushMessageReceiverImpl.class.getSimpleName();

    private final PushMessageReceiverImpl upush = new PushMessageReceiverImpl();

    /**
     * 通知的点击回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Mlog.getInstance().i(TAG + "onNotificationMessageClicked upsNotificationMessage " + msg.toString());

        Map<String, String> params = msg.getParams();
        String ext = params.get("ext");

    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        // The id is logged before the wrapped receiver gets it. Unlike the Huawei, Meizu and
        // Xiaomi receivers, this one does not hand the id to TUIOfflinePushManager.
        Mlog.getInstance().i(TAG + "onReceiveRegId = " + s);
        upush.onReceiveRegId(context, s);
    }


}
