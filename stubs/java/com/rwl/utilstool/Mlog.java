// Stand-in for com.rwl.utilstool.Mlog: the app's logger, writing to the Android log.
package com.rwl.utilstool;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * Logs under one tag at the level each method names.
 */
public class Mlog {

    private static final String TAG = "Mlog";
    private static volatile Mlog instance;

    private Mlog() {
    }

    public static Mlog getInstance() {
        if (instance == null) {
            synchronized (Mlog.class) {
                if (instance == null) {
                    instance = new Mlog();
                }
            }
        }
        return instance;
    }

    public void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Logs the message with the JSON it ends with laid out over several lines; a message whose
     * tail is no JSON is logged as it is.
     */
    public void json(String msg) {
        String text = String.valueOf(msg);
        int start = firstJsonStart(text);
        if (start >= 0) {
            try {
                JsonElement element = JsonParser.parseString(text.substring(start));
                if (element.isJsonObject() || element.isJsonArray()) {
                    text = text.substring(0, start) + "\n"
                            + new GsonBuilder().setPrettyPrinting().create().toJson(element);
                }
            } catch (RuntimeException ignored) {
                // Not JSON after all: logged unchanged.
            }
        }
        Log.d(TAG, text);
    }

    private static int firstJsonStart(String text) {
        int brace = text.indexOf('{');
        int bracket = text.indexOf('[');
        if (brace < 0) {
            return bracket;
        }
        return bracket < 0 ? brace : Math.min(brace, bracket);
    }
}
