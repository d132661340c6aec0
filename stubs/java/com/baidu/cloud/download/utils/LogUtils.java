// Stand-in for the Baidu cloud SDK's log helper: writes to the Android log.
package com.baidu.cloud.download.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
