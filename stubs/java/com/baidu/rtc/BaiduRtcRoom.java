// Stand-in for the Baidu RTC SDK: an audio/video room. There is no RTC cloud and no media here; the
// rooms live in memory, so this app's rooms see each other, and a test plays the other side with
// remoteJoin / remoteLeave. Joining, the other side coming and going, and leaving are reported to
// the room's delegate.
package com.baidu.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Events reach the delegate on the main thread once the caller has returned.
 */
public class BaiduRtcRoom {

    public static final int EVENT_LOGIN_OK = 100;
    public static final int EVENT_LOGIN_FAILED = 102;
    public static final int EVENT_REMOTE_JOINED = 104;
    public static final int EVENT_REMOTE_LEFT = 105;

    private static final String TAG = "BaiduRtcRoom";

    /** The users publishing in each room, by room name. */
    private static final Map<String, Set<Long>> PUBLISHERS = new HashMap<>();
    /** This app's rooms that are logged in. */
    private static final List<BaiduRtcRoom> LOGGED_IN = new ArrayList<>();
    private static boolean verbose;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final String token;
    private BaiduRtcRoomDelegate delegate;
    private RtcParameterSettings settings = RtcParameterSettings.getDefaultSettings();
    private RTCVideoView localDisplay;
    private RTCVideoView remoteDisplay;
    private String roomName;
    private long userId;
    private boolean micMuted;
    private boolean cameraMuted;
    private boolean loudSpeaker;
    private boolean destroyed;

    /**
     * What a room tells the app. Only room events are sent by this stand-in.
     */
    public interface BaiduRtcRoomDelegate {

        /**
         * @param event one of the EVENT_ codes
         * @param data  the user the event is about
         * @param extra the room name
         */
        void onRoomEventUpdate(int event, long data, String extra);

        void onPeerConnectStateUpdate(int state);

        void onStreamInfoUpdate(String[] streamIds);

        void onEngineStatisticsInfo(BigInteger id, Object info);

        void onRoomDataMessage(ByteBuffer data);

        void onErrorInfoUpdate(int error);
    }

    /**
     * The users in a room.
     */
    public static class UserList {
        public long[] publishers;
    }

    /**
     * The other side (userId) joins roomName and publishes there. Test hook.
     */
    public static void remoteJoin(String roomName, long userId) {
        join(roomName, userId, null);
    }

    /**
     * The other side (userId) leaves roomName. Test hook.
     */
    public static void remoteLeave(String roomName, long userId) {
        leave(roomName, userId, null);
    }

    public static void setVerbose(boolean on) {
        verbose = on;
    }

    public static BaiduRtcRoom initWithAppID(Context context, String appId, String token) {
        return new BaiduRtcRoom(appId, token);
    }

    private BaiduRtcRoom(String appId, String token) {
        this.appId = appId;
        this.token = token;
    }

    public void setBaiduRtcRoomDelegate(BaiduRtcRoomDelegate delegate) {
        this.delegate = delegate;
    }

    public void setParamSettings(RtcParameterSettings settings, RtcParameterSettings.RtcParamSettingType type) {
        if (settings != null) {
            this.settings = settings.copy();
        }
    }

    public void setLocalDisplay(RTCVideoView view) {
        localDisplay = view;
    }

    public void setRemoteDisplay(RTCVideoView view) {
        remoteDisplay = view;
    }

    /** Audio processing: there is no audio here, so nothing changes. */
    public void enableAgc(boolean enable) {
    }

    /** Audio processing: there is no audio here, so nothing changes. */
    public void enableBdANS(boolean enable) {
    }

    /** Audio processing: there is no audio here, so nothing changes. */
    public void enableAns(boolean enable) {
    }

    /** Audio processing: there is no audio here, so nothing changes. */
    public void enableAec(boolean enable) {
    }

    public void muteCamera(boolean mute) {
        cameraMuted = mute;
    }

    public void muteMicphone(boolean mute) {
        micMuted = mute;
    }

    /**
     * Turns the loudspeaker on when it is off and off when it is on.
     */
    public void switchLoundSpeaker() {
        loudSpeaker = !loudSpeaker;
    }

    /**
     * Joins the room; the delegate hears EVENT_LOGIN_OK, or EVENT_LOGIN_FAILED without an app id,
     * token or room name. Returns false when this room is destroyed or already logged in.
     */
    public boolean loginRtcRoomWithRoomName(String roomName, long userId, String userName) {
        if (destroyed || this.roomName != null) {
            return false;
        }
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(token) || TextUtils.isEmpty(roomName)) {
            post(EVENT_LOGIN_FAILED, userId, roomName);
            return true;
        }
        this.roomName = roomName;
        this.userId = userId;
        synchronized (BaiduRtcRoom.class) {
            LOGGED_IN.add(this);
        }
        if (verbose) {
            Log.i(TAG, userName + " (" + userId + ") joins " + roomName);
        }
        post(EVENT_LOGIN_OK, userId, roomName);
        if (settings.AutoPublish) {
            join(roomName, userId, this);
        }
        return true;
    }

    /**
     * Null unless logged in.
     */
    public UserList queryUserListOfRoom() {
        if (roomName == null) {
            return null;
        }
        UserList list = new UserList();
        synchronized (BaiduRtcRoom.class) {
            Set<Long> users = PUBLISHERS.get(roomName);
            list.publishers = new long[users == null ? 0 : users.size()];
            int i = 0;
            if (users != null) {
                for (long user : users) {
                    list.publishers[i++] = user;
                }
            }
        }
        return list;
    }

    public boolean logoutRtcRoom() {
        String room = roomName;
        if (room == null) {
            return false;
        }
        roomName = null;
        synchronized (BaiduRtcRoom.class) {
            LOGGED_IN.remove(this);
        }
        leave(room, userId, this);
        return true;
    }

    /**
     * Leaves the room if still in it; the room does nothing after this.
     */
    public void destroy() {
        logoutRtcRoom();
        destroyed = true;
        delegate = null;
        localDisplay = null;
        remoteDisplay = null;
    }

    private void post(int event, long data, String extra) {
        handler.post(() -> {
            BaiduRtcRoomDelegate d = delegate;
            if (d != null) {
                d.onRoomEventUpdate(event, data, extra);
            }
        });
    }

    /** Adds userId to the room's publishers and tells this app's other rooms there, if it was not in. */
    private static void join(String roomName, long userId, BaiduRtcRoom self) {
        for (BaiduRtcRoom room : change(roomName, userId, self, true)) {
            room.post(EVENT_REMOTE_JOINED, userId, roomName);
        }
    }

    /** Removes userId from the room's publishers and tells this app's other rooms there, if it was in. */
    private static void leave(String roomName, long userId, BaiduRtcRoom self) {
        for (BaiduRtcRoom room : change(roomName, userId, self, false)) {
            room.post(EVENT_REMOTE_LEFT, userId, roomName);
        }
    }

    private static synchronized List<BaiduRtcRoom> change(String roomName, long userId, BaiduRtcRoom self, boolean add) {
        Set<Long> users = PUBLISHERS.get(roomName);
        boolean changed;
        if (add) {
            if (users == null) {
                users = new LinkedHashSet<>();
                PUBLISHERS.put(roomName, users);
            }
            changed = users.add(userId);
        } else {
            changed = users != null && users.remove(userId);
            if (users != null && users.isEmpty()) {
                PUBLISHERS.remove(roomName);
            }
        }
        List<BaiduRtcRoom> others = new ArrayList<>();
        if (!changed) {
            return others;
        }
        for (BaiduRtcRoom room : LOGGED_IN) {
            if (room != self && roomName.equals(room.roomName)) {
                others.add(room);
            }
        }
        return others;
    }
}
