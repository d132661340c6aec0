// Stand-in for the Umeng (agoo) Vivo channel: takes the Vivo registration id and clicks for Umeng's
// push pipeline. There is no Umeng server here, so they are only logged.
package org.android.agoo.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

public class PushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    private static final String TAG = "agoo-vivo";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.i(TAG, "notification clicked: " + msg);
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "regId: " + regId);
    }
}
