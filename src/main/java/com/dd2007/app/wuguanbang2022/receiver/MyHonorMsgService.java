/*
 * Forwards every Honor push message and new token, unchanged, to a wrapped agoo HonorMsgService
 * and does nothing else with them.
 */
package com.dd2007.app.wuguanbang2022.receiver;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;

import org.android.agoo.honor.HonorMsgService;

/**
 * 荣耀推送service(需要在荣耀AndroidManifest中注册)
 */
public class MyHonorMsgService extends HonorMessageService {

    private final HonorMsgService upush = new HonorMsgService();

    @Override
    public void onMessageReceived(HonorPushDataMsg msg) {
        upush.onMessageReceived(msg);
    }

    @Override
    public void onNewToken(String token) {
        upush.onNewToken(token);
    }
}
