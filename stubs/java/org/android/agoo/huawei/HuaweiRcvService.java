// Stand-in for the Umeng (agoo) Huawei channel: takes the Huawei token and messages for Umeng's push
// pipeline. There is no Umeng server here, so they are only logged.
package org.android.agoo.huawei;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

public class HuaweiRcvService extends HmsMessageService {

    private static final String TAG = "agoo-huawei";

    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Log.i(TAG, "message: " + message);
    }
}
