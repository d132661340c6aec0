/*
 * Handles two jobs: asking the device vendor's push service for a registration token at startup,
 * and routing a push, scan or message action to a destination. init picks one vendor receiver or
 * service by matching the lowercased brand and manufacturer, then sends it an explicit intent.
 * appOpenActivity sends "uniAppGoTo" to the uni mini-program path; otherwise it resolves a native
 * activity name against the app's declared activities and falls back to MainActivity. appOpenWeb
 * opens WebDDActivity with the URL. In both native paths, map values become String extras.
 */
package com.dd2007.app.wuguanbang2022.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.hihonor.push.sdk.HonorMessageService;
import com.huawei.hms.push.HmsMessageService;
import com.jess.arms.utils.ArmsUtils;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.rwl.utilstool.DataTool;
import com.rwl.utilstool.Mlog;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推送初始化，以及扫码、消息、推送点击后的统一跳转：uni 小程序页面、H5 页面、原生页面。
 */
public class PushHelper {

    /**
     * 打开 uni 小程序页面：参数中 "url" 为页面路径（可带 ?参数），其余键值作为启动数据带过去
     */
    public static final String UNI_APP_GO_TO = "uniAppGoTo";

    /**
     * 厂商通道的接收类，按名字指定（与 AndroidManifest 中注册的一致）
     */
    private static final String RECEIVER = "com.dd2007.app.wuguanbang2022.receiver.";

    /**
     * Written only by getInstance; PushHelper has no instance fields, so any instance behaves the
     * same.
     */
    private static PushHelper pushHelper;

    /**
     * Lazy singleton without synchronization, meant for calls on the main thread.
     */
    public static PushHelper getInstance() {
        if (pushHelper == null) {
            pushHelper = new PushHelper();
        }
        return pushHelper;
    }

    /**
     * 厂商通道注册：向本机厂商的推送服务要 token / regId，结果回到 receiver 包下对应的回调里
     * （再交给 IM 离线推送）。其它机型只走友盟自有通道，这里不用处理。
     */
    public void init(Context context) {
        // Lowercased with Locale.ROOT so matching ignores case and the device language; for
        // example, BRAND "Redmi" with MANUFACTURER "Xiaomi" gives "redmi xiaomi", which takes the
        // first branch.
        String brand = (Build.BRAND + " " + Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        // Branches are tested top to bottom and the first match wins; a device that matches none
        // sends no intent at all.
        Intent intent = new Intent();
        if (brand.contains("xiaomi") || brand.contains("redmi")) {
            intent.setAction(PushMessageReceiver.ACTION_REGISTER);
            // setClassName with the app context makes the intent explicit, aimed at this app's own
            // receiver class.
            intent.setClassName(context, RECEIVER + "XiaomiPushReceiver");
            context.sendBroadcast(intent);
        } else if (brand.contains("honor")) {
            // 荣耀需在华为之前判断，老机型的 MANUFACTURER 仍是 HUAWEI
            intent.setAction(HonorMessageService.ACTION_TOKEN);
            intent.setClassName(context, RECEIVER + "MyHonorMsgService");
            context.startService(intent);
        } else if (brand.contains("huawei")) {
            intent.setAction(HmsMessageService.ACTION_TOKEN);
            intent.setClassName(context, RECEIVER + "HuaweiPushReceiver");
            context.startService(intent);
        } else if (brand.contains("meizu")) {
            intent.setAction(MzPushMessageReceiver.ACTION_REGISTER);
            intent.setClassName(context, RECEIVER + "MeizuTestPushReceiver");
            context.sendBroadcast(intent);
        } else if (brand.contains("vivo")) {
            intent.setAction(OpenClientPushMessageReceiver.ACTION_REGISTER);
            intent.setClassName(context, RECEIVER + "VIVOPushMessageReceiverImpl");
            context.sendBroadcast(intent);
        }
    }

    /**
     * @param activity "uniAppGoTo" 打开小程序页面；否则为原生页面的类名（全名或简名），
     *                 找不到时打开首页
     * @param params   小程序的 url 与启动数据，或原生页面的 String 参数
     */
    public void appOpenActivity(Context context, String activity, Map<String, ?> params) {
        // The constant comes first, so a null activity name falls through to the native lookup
        // instead of throwing.
        if (UNI_APP_GO_TO.equals(activity)) {
            openUniApp(context, params);
            return;
        }
        Intent intent = new Intent();
        String className = findActivity(context, activity);
        if (DataTool.isNotEmpty(className)) {
            intent.setClassName(context, className);
        } else {
            Mlog.getInstance().w("未找到页面：" + activity);
            // This fallback covers both a blank name and a name that no declared activity matches.
            intent.setClass(context, MainActivity.class);
        }
        putExtras(intent, params);
        ArmsUtils.startActivity(intent);
    }

    /**
     * H5 页面，与菜单中 jumpType=H5 相同：WebDDActivity 打开 wy_url
     */
    public void appOpenWeb(Context context, String url, Map<String, ?> extraData) {
        Intent intent = new Intent();
        intent.setClass(context, WebDDActivity.class);
        putExtras(intent, extraData);
        // Set after the extras, so a "wy_url" key in extraData is overwritten by url.
        intent.putExtra("wy_url", url);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 与菜单中 jumpType=mini 相同的打开方式，小程序为本应用的 uni 小程序，页面为 params 中的 url
     */
    private void openUniApp(Context context, Map<String, ?> params) {
        // A null params map is treated like a missing url, so the loop below only ever sees a
        // non-null map.
        Object url = params == null ? null : params.get("url");
        // 没有页面路径时不打开
        if (DataTool.isEmpty(url)) {
            ArmsUtils.snackbarText("请联系管理员，尚未配置有效路径");
            return;
        }
        UniMPOpenConfiguration options = new UniMPOpenConfiguration();
        options.redirectPath = String.valueOf(url);
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (!"url".equals(entry.getKey())) {
                try {
                    // A failed put is printed and skipped, and the remaining entries are still
                    // copied.
                    options.extraData.put(entry.getKey(), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        String appId = AppInfo.getUniAppId();
        try {
            // Any exception in this block, including result.get throwing JSONException when the
            // "name" key is missing, is printed and the page is not opened.
            JSONObject result = DCUniMPSDK.getInstance().getAppVersionInfo(appId);
            // 未释放或版本低于 19.1.1 时先释放内置 wgt 再打开，否则直接打开
            if (DataTool.isEmpty(result)
                    || DataTool.compareVersions(String.valueOf(result.get("name")), "19.1.1") < 0) {
                GoToPath.getInstance().infoUniApp(context, appId, options);
            } else {
                IUniMP mUniMP = DCUniMPSDK.getInstance().openUniMP(context, appId, options);
                // Stores the opened instance under the app id it reports.
                AppInfo.getmUniMPCaches().put(mUniMP.getAppid(), mUniMP);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 本应用声明的页面中按全名或简名查找，返回全名；没有时返回 null
     */
    private String findActivity(Context context, String name) {
        if (DataTool.isEmpty(name)) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activityInfo : info.activities) {
                    // Exact or dot-prefixed suffix match: "MainActivity" matches
                    // "...activity.MainActivity" but not "...OtherMainActivity"; the first
                    // declared match wins.
                    if (activityInfo.name.equals(name) || activityInfo.name.endsWith("." + name)) {
                        return activityInfo.name;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // On failure the method returns null, so appOpenActivity opens MainActivity.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 参数按 String 放入 Intent，null 值跳过
     */
    private void putExtras(Intent intent, Map<String, ?> params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                // String.valueOf turns an Integer 5 into "5", so receivers must read these extras
                // as Strings.
                intent.putExtra(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }
}
