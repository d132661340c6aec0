// Stand-in for the Umeng (agoo) Xiaomi channel: takes the Xiaomi regId and pass-through messages for
// Umeng's push pipeline. There is no Umeng server here, so they are only logged.
package org.android.agoo.xiaomi;

import android.content.Context;
import android.util.Log;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MiPushBroadcastReceiver extends PushMessageReceiver {

    private static final String TAG = "agoo-xiaomi";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        Log.i(TAG, "message: " + message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        Log.i(TAG, "register result: " + message);
    }
}
