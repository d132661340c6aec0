// Stand-in for the DCloud uni-app mini-program host: no mini-program runs here. Releasing a wgt reads its
// manifest.json for the version, opening records the mini-program (appId, page, extra data; printed too) and hands back a handle
// that keeps the events sent to it, and a test can send an event from the "mini-program" into the app with deliver().
package io.dcloud.feature.sdk;

import android.content.Context;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DCUniMPSDK {

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    /** Version info ("name", "code") of each released mini-program, by appId. */
    private final Map<String, JSONObject> released = new HashMap<>();
    /** The last opened mini-program of each appId. */
    private final Map<String, OpenedUniMP> opened = new HashMap<>();
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    /**
     * @return the version ("name", "code") of the released mini-program, or null when none was released
     */
    public synchronized JSONObject getAppVersionInfo(String appId) {
        return released.get(appId);
    }

    /**
     * Releases a wgt (a zip with manifest.json at its root) so the mini-program can run. The callback gets 1 when the
     * file was read, -1 when it is missing or has no readable manifest.
     */
    public void releaseWgtToRunPathFromePath(String appId, String wgtPath, ICallBack callBack) {
        JSONObject version = null;
        if (wgtPath != null) {
            // Only manifest.json is read and nothing is unpacked, unlike the real SDK, which
            // releases the wgt's files to the mini-program's run path.
            try (ZipFile wgt = new ZipFile(wgtPath)) {
                ZipEntry entry = wgt.getEntry("manifest.json");
                if (entry != null) {
                    JSONObject manifest = new JSONObject(read(wgt.getInputStream(entry)));
                    JSONObject v = manifest.optJSONObject("version");
                    version = new JSONObject();
                    version.put("name", v == null ? "" : v.optString("name"));
                    version.put("code", v == null ? "" : v.optString("code"));
                }
            } catch (IOException | JSONException e) {
                version = null;
            }
        }
        if (version != null) {
            synchronized (this) {
                released.put(appId, version);
            }
        }
        if (callBack != null) {
            callBack.onCallBack(version != null ? 1 : -1, null);
        }
    }

    public IUniMP openUniMP(Context context, String appId) {
        return openUniMP(context, appId, null);
    }

    /**
     * Opens the mini-program; one of the same appId that was still running is closed first.
     */
    public synchronized IUniMP openUniMP(Context context, String appId, UniMPOpenConfiguration configuration) {
        OpenedUniMP before = opened.get(appId);
        if (before != null) {
            before.closeUniMP();
        }
        OpenedUniMP uniMP = new OpenedUniMP(appId, configuration);
        opened.put(appId, uniMP);
        System.out.println("uni-app: opened " + appId + " at " + uniMP.getRedirectPath() + " " + uniMP.getExtraData());
        return uniMP;
    }

    /**
     * Sets the app's listener of events sent by mini-programs; a later call replaces it.
     */
    public synchronized void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        eventCallBack = callBack;
    }

    /**
     * Test hook: the last mini-program opened with this appId, or null.
     */
    public static OpenedUniMP opened(String appId) {
        synchronized (INSTANCE) {
            return INSTANCE.opened.get(appId);
        }
    }

    /**
     * Test hook: sends an event from the mini-program {@code appId} to the app's listener, which answers through
     * {@code callback}.
     *
     * @return false when the app set no listener
     */
    public static boolean deliver(String appId, String event, Object data, DCUniMPJSCallback callback) {
        IOnUniMPEventCallBack callBack;
        synchronized (INSTANCE) {
            callBack = INSTANCE.eventCallBack;
        }
        if (callBack == null) {
            return false;
        }
        callBack.onUniMPEventReceive(appId, event, data, callback);
        return true;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * An opened mini-program: what it was opened with and the events the app sent it.
     */
    public static class OpenedUniMP implements IUniMP {

        private final String appId;
        private final String redirectPath;
        private final JSONObject extraData;
        private final List<SentEvent> events = new ArrayList<>();
        private boolean running = true;

        OpenedUniMP(String appId, UniMPOpenConfiguration configuration) {
            this.appId = appId;
            this.redirectPath = configuration == null ? null : configuration.redirectPath;
            JSONObject extra = new JSONObject();
            if (configuration != null && configuration.extraData != null) {
                try {
                    extra = new JSONObject(configuration.extraData.toString());
                } catch (JSONException e) {
                    extra = new JSONObject();
                }
            }
            this.extraData = extra;
        }

        @Override
        public String getAppid() {
            return appId;
        }

        @Override
        public synchronized boolean sendUniMPEvent(String event, Object data) {
            if (!running) {
                return false;
            }
            events.add(new SentEvent(event, data));
            return true;
        }

        @Override
        public synchronized boolean isRunning() {
            return running;
        }

        @Override
        public synchronized boolean closeUniMP() {
            boolean was = running;
            running = false;
            return was;
        }

        public String getRedirectPath() {
            return redirectPath;
        }

        public JSONObject getExtraData() {
            return extraData;
        }

        public synchronized List<SentEvent> getSentEvents() {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /**
     * One event the app sent to a mini-program.
     */
    public static class SentEvent {

        public final String event;
        public final Object data;

        SentEvent(String event, Object data) {
            this.event = event;
            this.data = data;
        }
    }
}
