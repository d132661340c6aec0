// Stand-in for the DCloud uni-app host's listener of events that a mini-program sends to the app.
package io.dcloud.feature.sdk.Interface;

import io.dcloud.feature.unimp.DCUniMPJSCallback;

/**
 * Receives an event sent by a running mini-program; the app answers it through {@code callback}.
 */
public interface IOnUniMPEventCallBack {

    void onUniMPEventReceive(String appid, String event, Object data, DCUniMPJSCallback callback);
}
