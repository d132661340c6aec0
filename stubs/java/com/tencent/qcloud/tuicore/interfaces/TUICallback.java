// Stand-in for TUIKit's core: the callback of TUILogin.login.
package com.tencent.qcloud.tuicore.interfaces;

/**
 * Told once, on the main thread, whether the call worked.
 */
public interface TUICallback {

    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
