/*
 * Receives Huawei HMS push callbacks and forwards each token and message to a wrapped agoo
 * HuaweiRcvService. New tokens are also logged and passed to TUIOfflinePushManager.
 */
package com.dd2007.app.wuguanbang2022.receiver;

import com.dd2007.app.wuguanbang2022.tuiofflinepush.TUIOfflinePushManager;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.rwl.utilstool.Mlog;

import org.android.agoo.huawei.HuaweiRcvService;

/**
 * 华为推送service(需要在华为AndroidManifest中注册)
 */
public class HuaweiPushReceiver extends HmsMessageService {

    private final HuaweiRcvService upush = new HuaweiRcvService();

    /**
     * 当本地获取token时回调该方法。该token唯一标识设备并用于将消息推送至设备。新用户安装应用时，将回调该方法 。
     * 卸载并安装应用，或者开发者调用deleteToken接口删除token时，将回调该方法。
     */
    @Override
    public void onNewToken(String token) {
        // The wrapped service gets the token first. The manager then stores it and sends it on to
        // TIM.
        upush.onNewToken(token);
        Mlog.getInstance().i("PushReceiver---HuaWei onToken:" + token);
        TUIOfflinePushManager.getInstance().setPushToken(token);
        TUIOfflinePushManager.getInstance().setPushTokenToTIM(token);
    }

    /**
     * 当应用处于后台或前台时，都回调此方法
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        upush.onMessageReceived(remoteMessage);
    }

}
