// Stand-in for TUIKit's toast helper: shows a real Toast on the main thread.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.qcloud.tuicore.TUILogin;

public class ToastUtil {

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, duration).show();
        } else {
            ImStore.onMain(() -> Toast.makeText(context, message, duration).show());
        }
    }
}
