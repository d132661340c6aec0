// Stand-in for the Tencent IM SDK: the callback of a call that answers with a value.
package com.tencent.imsdk.v2;

/**
 * Told once, on the main thread, the value or why there is none.
 */
public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
