// Stand-in for the Umeng (agoo) Honor channel: takes the Honor token and messages for Umeng's push
// pipeline. There is no Umeng server here, so they are only logged.
package org.android.agoo.honor;

import android.util.Log;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

public class HonorMsgService extends HonorMessageService {

    private static final String TAG = "agoo-honor";

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        Log.i(TAG, "message: " + msg);
    }

    @Override
    public void onNewToken(String token) {
        Log.i(TAG, "token: " + token);
    }
}
