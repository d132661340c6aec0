/*
 * Robolectric tests that drive the app through AppDriver against a backend gateway whose store is
 * reset before each test, then check both the screens shown and the records the backend keeps.
 * Each test logs in as staff, then delivers a push payload with app.push or taps menu items. Call
 * tests use BaiduRtcRoom.remoteJoin and remoteLeave to set whether the other side is in the room
 * when the call is answered. Video tests read the player's URL and the camera's view count; push
 * tests check which screen opens and what it was given.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.baidu.rtc.BaiduRtcRoom;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.call.CallSuperActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.MsgDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.MonitoringActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.monitoring.ProVideoActivity;
import com.dd2007.app.wuguanbang2022.receiver.XiaomiPushReceiver;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUICore;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

/** Video monitoring, calls from the door device, push messages opening their screen, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class MonitoringTest {

    /**
     * Extra of a door-device call that ties it to call record cr1 and room room-cr1; the tests
     * that push it read that record back through callRecord().
     */
    private static final String CALL_EXTRA = "{\"rtcToken\":\"tok-1\",\"rtcAppId\":\"app-1\",\"rtcRoomName\":\"room-cr1\","
            + "\"recordId\":\"cr1\",\"deviceName\":\"1号楼大门\",\"spaceName\":\"阳光花园1号楼\",\"rtcUserId\":\"2001\","
            + "\"deviceId\":\"dd1\",\"cloudOpenSupport\":\"0\"}";

    /**
     * Runs once for the class, so the gateway exists before the first reset().
     */
    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Clears the store between tests, so counts such as the one entry in openRecords hold
        // whatever ran before.
        AppDriver.gateway().reset();
        // The stand-in's rooms outlive a test: the other side starts out of the call's room
        BaiduRtcRoom.remoteLeave("room-cr1", 3001L);
    }

    /** A work-menu item of the lower list: its group's tab, then the item (the row takes the tap). */
    private static AppDriver workMenu(String group, String item) {
        // ll_tap#1 is the work tab; the group's tab must be chosen first because the item is found
        // by its text in that group's list.
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        app.clickText(group);
        return app.clickText(item);
    }

    /**
     * Scans every call record for cr1 and fails the test with an AssertionError when none is
     * found, so a missing record reads as a test failure.
     */
    private static JsonObject callRecord() {
        List<JsonObject> records = AppDriver.gateway().store().list("callRecords");
        for (JsonObject record : records) {
            if ("cr1".equals(record.get("recordId").getAsString())) {
                return record;
            }
        }
        throw new AssertionError("no call record cr1");
    }

    @Test
    @Config(qualifiers = "w411dp-h4000dp") // a tall screen: the work tab's lower list shows without scrolling
    public void theProjectsCamerasListAndACameraPlaysItsStream() throws Exception {
        AppDriver app = workMenu("社区", "云监控");
        assertEquals(MonitoringActivity.class, app.current.getClass());
        String screen = app.screen();
        // The quotes make each check match one whole shown text, not a fragment of a longer one;
        // 翠湖苑南门 belongs to another project and must not be listed.
        assertTrue(screen, screen.contains("\"1号楼大堂\"") && screen.contains("\"地下车库入口\""));
        assertFalse(screen, screen.contains("翠湖苑南门"));

        app.clickText("地下车库入口");
        assertEquals(ProVideoActivity.class, app.current.getClass());
        View player = app.find("player");
        // mUrl is private to BaseVideoView, so reflection is the only way to check which stream
        // the player was given.
        Field url = BaseVideoView.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        assertEquals("https://video.dd2007.com/live/m2.m3u8", url.get(player));
        // The camera's view count went up by the one look
        assertEquals(1, AppDriver.gateway().store().get("monitors", "m2").get("lookSum").getAsInt());
    }

    @Test
    public void aCallIsAnsweredTheOtherSideJoinsAndHangingUpEndsIt() throws InterruptedException {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        // A body naming CallSuperActivity opens the call screen, and the extra fills in the device
        // and space shown.
        app.push("{\"body\":{\"title\":\"来电\",\"activity\":\"CallSuperActivity\"},\"extra\":" + CALL_EXTRA + "}");
        assertEquals(CallSuperActivity.class, app.current.getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"1号楼大门\"") && screen.contains("\"阳光花园1号楼\""));
        assertFalse("免提/静音 come once the room is joined", screen.contains("免提") || screen.contains("静音"));

        // The other side joins before the answer; without it the answer ends the call as hung up,
        // as the test further down shows.
        BaiduRtcRoom.remoteJoin("room-cr1", 3001L);
        app.click("ll_accept_call");
        // callState "2" marks the record answered.
        assertEquals("2", callRecord().get("callState").getAsString());
        assertEquals(View.GONE, app.current.findViewById(R.id.ll_accept_call).getVisibility());
        assertEquals("关闭", app.text("tv_speakerphone"));
        assertFalse(app.current.isFinishing());
        // the call's timer counts from the answer, and goes on once the call is marked connected
        String time = app.text("callTimeTv");
        assertTrue(time, time.matches("00:0\\d"));
        // A real sleep, not a looper idle, so more than a second of clock time passes before
        // settle() reads the timer again.
        Thread.sleep(1100);
        assertNotEquals(time, app.settle().text("callTimeTv"));

        // Hanging up sets callState and action both to "3", and only the call screen finishes, not
        // the main screen under it.
        app.click("ll_hangup_call");
        JsonObject record = callRecord();
        assertEquals("3", record.get("callState").getAsString());
        assertEquals("3", record.get("action").getAsString());
        assertTrue(app.current.isFinishing());
        assertFalse(main.isFinishing());
    }

    /**
     * A call from an elevator door (A座电梯 of 翠湖苑, area 3) answered: 开门 lists the device's floors, and the door opens
     * for the floor picked, recorded as an opening of that door.
     */
    @Test
    public void aDoorOpenedFromAnElevatorsCallIsRecordedForThePickedFloor() {
        AppDriver app = new AppDriver().loginAsStaff();
        // cloudOpenSupport "1" and installArea "3" together make 开门 list the elevator's floors
        // instead of opening the door at once.
        app.push("{\"body\":{\"activity\":\"CallSuperActivity\"},\"extra\":{\"rtcToken\":\"tok-2\",\"rtcAppId\":\"app-1\","
                + "\"rtcRoomName\":\"room-cr2\",\"recordId\":\"cr2\",\"deviceName\":\"A座电梯\",\"rtcUserId\":\"2001\","
                + "\"deviceId\":\"dd4\",\"cloudOpenSupport\":\"1\",\"installArea\":\"3\"}}");
        BaiduRtcRoom.remoteJoin("room-cr2", 3002L);
        app.click("ll_accept_call").click("ll_open_btn");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"1F\"") && screen.contains("\"3F\""));

        // Picking 2F records ladderNum "2", along with the project (5002), the area name and the
        // staff member's name.
        app.clickText("2F");
        List<JsonObject> opened = AppDriver.gateway().store().list("openRecords");
        assertEquals(1, opened.size());
        assertEquals("dd4", opened.get(0).get("deviceId").getAsString());
        assertEquals("2", opened.get(0).get("ladderNum").getAsString());
        assertEquals("5002", opened.get(0).get("projectId").getAsString());
        assertEquals("电梯间", opened.get(0).get("installAreaName").getAsString());
        assertEquals("张三", opened.get(0).get("name").getAsString());
    }

    @Test
    public void aCallNobodyAnswersIsClosedAsMissedAfterThirtySeconds() {
        AppDriver app = new AppDriver().loginAsStaff();
        // a ring longer than the wait, so the looping sound doesn't restart while it rings
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        app.push("{\"body\":{\"activity\":\"CallSuperActivity\"},\"extra\":" + CALL_EXTRA + "}");
        assertEquals(CallSuperActivity.class, app.current.getClass());
        // 20 seconds of looper time is still inside the wait, so the call screen stays open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertFalse(app.current.isFinishing());

        // Another 10 seconds reaches 30: the toast shows and the record gets action "4", where a
        // hang-up leaves "3".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        app.settle();
        assertEquals("通话未接通", ShadowToast.getTextOfLatestToast());
        JsonObject record = callRecord();
        assertEquals("3", record.get("callState").getAsString());
        assertEquals("4", record.get("action").getAsString());
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void answeringACallTheOtherSideHasLeftEndsItAsHungUp() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.push("{\"body\":{\"activity\":\"CallSuperActivity\"},\"extra\":" + CALL_EXTRA + "}");
        assertEquals(CallSuperActivity.class, app.current.getClass());

        // No remoteJoin here, and reset() left room-cr1 without the other side, so answering ends
        // the call at once.
        app.click("ll_accept_call");
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
        assertEquals("3", callRecord().get("callState").getAsString());
        assertTrue(app.current.isFinishing());
    }

    @Test
    public void pushMessagesOpenTheScreenTheirPayloadNames() {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;

        // msgId from the extra is passed on in the Intent of the details screen.
        app.push("{\"body\":{\"title\":\"新消息\",\"activity\":\"MsgDetailsActivity\"},\"extra\":{\"msgId\":\"g1\"}}");
        assertEquals(MsgDetailsActivity.class, app.current.getClass());
        assertEquals("g1", app.current.getIntent().getStringExtra("msgId"));

        // A body without an activity opens a fresh MainActivity, not the one logged into.
        app.push("{\"body\":{\"title\":\"通知\"}}");
        assertEquals(MainActivity.class, app.current.getClass());
        assertNotSame(main, app.current);

        // A Xiaomi notification carries the IM offline message in "ext": the main screen opens the chat it names
        int before = TUICore.getStartRequests().size();
        // Counted against the size taken before, so the check covers only the request this click
        // adds.
        Intent clicked = new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICKED);
        clicked.putExtra("ext", "{\"entity\":{\"action\":1,\"sender\":\"u1002\",\"nickname\":\"张主管\",\"chatType\":1}}");
        new XiaomiPushReceiver().onReceive(app.current, clicked);
        app.settle();
        assertEquals(MainActivity.class, app.current.getClass());
        List<TUICore.StartRequest> requests = TUICore.getStartRequests();
        assertEquals(before + 1, requests.size());
        // The newest request is the one the click made; its params carry the sender as chatId and
        // the nickname as chatName.
        TUICore.StartRequest chat = requests.get(requests.size() - 1);
        assertEquals("TUIC2CChatActivity", chat.activityName);
        assertEquals("u1002", chat.param.getString("chatId"));
        assertEquals("张主管", chat.param.getString("chatName"));
    }
}
