package com.dmcbig.mediapicker.utils;

import android.content.Context;

/**
 * Stand-in for the media picker's screen helper: reads the screen size from the context's
 * display metrics.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the screen in pixels, e.g. 1080 on a 1080x1920 display.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
