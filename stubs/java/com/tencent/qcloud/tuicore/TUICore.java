// Stand-in for TUIKit's core router: screens are started by name and events sent by key. The
// kit's own chat screens are not rebuilt here; a request for them is only recorded.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.tencent.imsdk.v2.ImStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TUICore {

    private static final String TAG = "TUICore";

    /** One call of startActivity, as it was made. */
    public static final class StartRequest {
        public final String activityName;
        public final Bundle param;

        StartRequest(String activityName, Bundle param) {
            this.activityName = activityName;
            this.param = param;
        }
    }

    private static final List<StartRequest> startRequests = new ArrayList<>();

    private TUICore() {
    }

    /**
     * Records the request, then starts the activity of that name if the app declares it (full
     * class name or simple name), with the bundle as extras. Other names, such as the kit's
     * "TUIC2CChatActivity" and "TUIGroupChatActivity", start nothing.
     */
    public static void startActivity(String activityName, Bundle param) {
        synchronized (startRequests) {
            startRequests.add(new StartRequest(activityName, param));
        }
        Context context = TUILogin.getAppContext();
        String className = context == null ? null : declaredActivity(context, activityName);
        if (className == null) {
            Log.i(TAG, "startActivity " + activityName + ": not a screen of the app, recorded only");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, className);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (param != null) {
            intent.putExtras(param);
        }
        context.startActivity(intent);
    }

    /**
     * The one event the app sends, "eventGroup" / "eventSubKeyGroupClearMessage" with a "groupId",
     * clears that group's messages for the logged-in user. Others are only logged.
     */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        if ("eventGroup".equals(key) && "eventSubKeyGroupClearMessage".equals(subKey) && param != null) {
            ImStore.clearMessages("group_" + param.get("groupId"));
        } else {
            // No listener is called here: this stub has no event registration, while TUICore hands
            // such events to the listeners registered for that key and subkey.
            Log.i(TAG, "notifyEvent " + key + "/" + subKey + ": no listener");
        }
    }

    /** Test hook: every startActivity call so far, oldest first. */
    public static List<StartRequest> getStartRequests() {
        synchronized (startRequests) {
            return new ArrayList<>(startRequests);
        }
    }

    private static String declaredActivity(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.name.equals(name) || activity.name.endsWith("." + name)) {
                        return activity.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, e);
        }
        return null;
    }
}
