/*
 * Writes a bitmap to a JPEG file and returns where it went, or null when the write fails.
 */
package com.dd2007.app.wuguanbang2022.open_gl_video.tools;

import android.graphics.Bitmap;

import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.rwl.utilstool.Mlog;
import com.rwl.utilstool.PathUtil;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片工具
 */
public class BitmapUtils {

    /**
     * Only static helpers, so no instances.
     */
    private BitmapUtils() {
    }

    /**
     * Saves the bitmap as a JPEG file named after the current time in the "live_save_image" folder
     * that PathUtil picks for typePath (1 = the public camera folder, otherwise the app's own).
     *
     * @return the file's path, or null when it could not be written
     */
    public static String saveBitmap(Bitmap bitmap, int typePath) {
        // Two saves in the same millisecond get the same name, and FileOutputStream replaces the
        // first file.
        String path = PathUtil.getInstance().getCustomizeFile(MyApplication.getInstance(), "live_save_image",
                System.currentTimeMillis() + ".jpg", typePath);
        // try-with-resources closes the stream both when it succeeds and when writing throws.
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Quality 90 on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            return path;
        } catch (IOException e) {
            // Only IOException is caught; the error is logged and the caller gets null instead of
            // a path.
            Mlog.getInstance().e("saveBitmap: " + e);
            return null;
        }
    }
}
