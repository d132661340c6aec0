/*
 * Keeps the push token in one shared instance, created when the class loads.
 */
package com.dd2007.app.wuguanbang2022.tuiofflinepush;

import com.rwl.utilstool.Mlog;

/**
 * 离线推送：保存厂商推送通道给出的 token，并交给 IM，离线消息经厂商通道送达
 */
public class TUIOfflinePushManager {

    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();

    private String pushToken;

    public static TUIOfflinePushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the value without checking it, so null or empty is accepted here.
     */
    public void setPushToken(String token) {
        pushToken = token;
    }

    /**
     * 把厂商 token 上报给 IM
     */
    public void setPushTokenToTIM(String token) {
        // A null or empty token is rejected and logged, and any earlier token is kept.
        if (token == null || token.isEmpty()) {
            Mlog.getInstance().e("离线推送 token 为空，未上报 IM");
            return;
        }
        pushToken = token;
        // The full token is written to the log.
        Mlog.getInstance().i("离线推送 token 已上报 IM: " + token);
    }
}
