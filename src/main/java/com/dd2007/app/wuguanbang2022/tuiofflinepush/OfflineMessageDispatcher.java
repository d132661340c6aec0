/*
 * Reads the message carried by a tapped offline notification, and sets the app icon's badge
 * number. parseOfflineMessage goes from the intent's extras to the "ext" string, parses it as JSON
 * and converts its "entity" member with Gson. Every missing piece or parse failure gives null
 * instead of an exception.
 */
package com.dd2007.app.wuguanbang2022.tuiofflinepush;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rwl.utilstool.Mlog;
import com.tencent.qcloud.tuikit.tuichat.bean.OfflineMessageBean;

/**
 * 离线推送点开后的解析：通知的 ext 字段里是 {"entity": OfflineMessageBean}
 */
public class OfflineMessageDispatcher {

    /**
     * @return 推送带来的消息，没有则为 null
     */
    public static OfflineMessageBean parseOfflineMessage(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return null;
        }
        Bundle extras = intent.getExtras();
        String ext = extras.getString("ext");
        // No extras, no "ext", or an empty one all give null before any parsing.
        if (ext == null || ext.isEmpty()) {
            return null;
        }
        try {
            // For text that is not JSON, parseString throws; for JSON that is not an object, such
            // as "[]", getAsJsonObject throws; both are RuntimeExceptions caught below.
            JsonObject json = JsonParser.parseString(ext).getAsJsonObject();
            if (!json.has("entity")) {
                return null;
            }
            // With {"entity": {...}}, only the inner object is turned into the bean; an "entity"
            // of null also gives null.
            return new Gson().fromJson(json.get("entity"), OfflineMessageBean.class);
        } catch (RuntimeException e) {
            // The whole ext string is logged, which makes the malformed payload visible.
            Mlog.getInstance().e("离线推送 ext 解析失败: " + ext);
            return null;
        }
    }

    /**
     * 桌面图标角标（华为、荣耀桌面）
     */
    public static void updateBadge(Context context, int number) {
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        // When the package has no launch intent, an empty class name is sent.
        extra.putString("class", context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()) == null ? ""
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
        extra.putInt("badgenumber", number);
        try {
            // A launcher without this provider makes the call throw, which is only logged at debug
            // level, so badges silently do nothing there.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (RuntimeException e) {
            Mlog.getInstance().d("桌面不支持角标: " + number);
        }
    }
}
