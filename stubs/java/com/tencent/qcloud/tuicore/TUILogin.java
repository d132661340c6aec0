// Stand-in for TUIKit's login: logs a user into the in-memory IM stand-in (ImStore) and keeps the
// application context for the kit.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.ImStore;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {

    private static volatile Context appContext;

    private TUILogin() {
    }

    /**
     * Any non-empty user id is accepted; the app id and the signature are not checked, there is
     * no cloud to check them. The callback fires on the main thread.
     */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        boolean ok = ImStore.login(userId);
        if (callback == null) {
            return;
        }
        ImStore.onMain(() -> {
            if (ok) {
                callback.onSuccess();
            } else {
                callback.onError(ImStore.ERR_INVALID_PARAMETER, "userId is empty");
            }
        });
    }

    public static boolean isUserLogined() {
        return ImStore.loginUser() != null;
    }

    /**
     * The running application, or where it can't be found the context given at login.
     */
    public static Context getAppContext() {
        // Unlike TUILogin, which answers with the context it kept, this stub first asks
        // ActivityThread for the running application, so it can find a context even before login.
        try {
            Context application = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return application;
            }
        } catch (ReflectiveOperationException e) {
            // not on a device: fall back to the login context
        }
        return appContext;
    }
}
