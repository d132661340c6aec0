package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's device helpers: dp/px conversion and the phone dialer.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * {@code dp} in pixels on this screen.
     */
    public static float dpToPixel(@NonNull Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * {@code px} in dp on this screen.
     */
    public static float pixelsToDp(@NonNull Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    /**
     * Opens the dialer with {@code phone} filled in (the user still presses call).
     */
    public static void openDial(@NonNull Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
