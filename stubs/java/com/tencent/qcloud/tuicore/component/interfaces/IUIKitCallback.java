// Stand-in for TUIKit's core: the callback of the kit's data providers.
package com.tencent.qcloud.tuicore.component.interfaces;

/**
 * Told once, on the main thread, the result or which module failed and why.
 */
public interface IUIKitCallback<T> {

    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);
}
