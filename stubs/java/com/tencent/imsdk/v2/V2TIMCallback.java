// Stand-in for the Tencent IM SDK: the callback of a call that answers with no value.
package com.tencent.imsdk.v2;

/**
 * Told once, on the main thread, whether the call worked.
 */
public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
