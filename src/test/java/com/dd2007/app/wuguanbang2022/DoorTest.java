package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainSmartDoorActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.CardManagerActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.FaceGatherActivityActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.OneCardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.QueryRecordActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;
import com.kathline.barcode.MLKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Door access (binding, keys, opening) and cards and faces, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DoorTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    private static AppDriver workMenu(String item) {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        return fromIcon(app, item);
    }

    private static AppDriver fromIcon(AppDriver app, String item) {
        // The menu item opens from its icon (the title beside it takes no taps)
        View title = app.findText(item);
        View icon = ((ViewGroup) title.getParent()).findViewById(R.id.iv_work_tiem_icon);
        icon.performClick();
        return app.settle();
    }

    /** An item of the work tab's lower list, under its group's tab (the list gets rows on a tall screen only). */
    private static AppDriver doorMenu(String item) {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        return app.clickText("门禁一卡通").clickText(item);
    }

    @Test
    public void aKeyOpensItsDoorAndShowsTheDevicePassword() {
        AppDriver app = workMenu("智能门禁");
        assertEquals(MainSmartDoorActivity.class, app.current.getClass());
        app.click("ll_my_keys");
        assertEquals(MyKeysListActivity.class, app.current.getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"1号楼大门\""));

        app.click("btn_open_door");
        List<JsonObject> opened = AppDriver.gateway().store().list("openRecords");
        assertEquals(1, opened.size());
        assertEquals("dd1", opened.get(0).get("deviceId").getAsString());
        assertEquals("5001", opened.get(0).get("projectId").getAsString());

        app.click("tv_look_pw");
        screen = app.screen();
        for (char digit : "482916".toCharArray()) {
            assertTrue(screen, screen.contains("\"" + digit + "\""));
        }

        app.click("sure").click("txt_mykey_project_select").wheel(0, "翠湖苑").clickText("确定");    // the other project's keys
        screen = app.screen();
        assertTrue(screen, screen.contains("\"南门\"") && screen.contains("\"A座电梯\""));
    }

    /**
     * The door menu's scan reads the device's code and opens its binding form; saved without a place it is
     * refused, then with an area and a place from the place search it is bound and listed among the project's doors.
     * A device bound to no project yet offers the user's projects and is bound to the one chosen.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aScannedDoorIsBoundWithItsPlaceAndJoinsTheProjectsKeys() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        Activity main = app.current;
        app.clickText("门禁一卡通").clickText("扫一扫");
        assertEquals(ScanActivity.class, app.current.getClass());
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://door.dd2007.com/device?mac=A0:B1:C2:00:00:02")));
        app.settle();
        assertEquals(AccessBindingActivity.class, app.current.getClass());
        Activity form = app.current;

        app.click("tv_access_binding_success");
        assertEquals("请选择安装位置", ShadowToast.getTextOfLatestToast());
        assertTrue(!AppDriver.gateway().store().get("doorDevices", "dd2").has("deviceLongitude"));

        BDLocation here = new BDLocation();
        here.setLatitude(30.2746);
        here.setLongitude(120.1553);
        LocationClient.setLocation(here);
        app.click("id_access_binding_scope").clickText("确定");
        assertNull("大门口: no elevator rows", app.find("id_access_binding_elevator_floor"));
        // The building whose people it lets in: its name marks it, its box adds it to the device's permission
        app.click("id_access_binding_permission").clickText("2号楼").click("cb_open_door_item#1").click("txt_open_door_success");
        assertEquals("2号楼", ((LineControllerView) app.find("id_access_binding_permission")).getContent());
        app.click("id_access_binding_location");
        app.clickText("阳光花园物业中心").click("txt_open_door_success");
        EditText wait = ((LineControllerView) app.find("id_access_binding_waiting_time")).getmContentText();
        assertTrue("waiting time box shown", wait.isShown());
        wait.setText("30");
        // a daily restart in the small hours, earlier than now
        app.click("id_access_binding_reboot").wheel(0, "00时").clickText("确定");
        app.click("tv_access_binding_success");
        assertTrue(form.isFinishing());

        JsonObject bound = AppDriver.gateway().store().get("doorDevices", "dd2");
        assertEquals("120.1549,30.2752", bound.get("deviceLongitude").getAsString());
        assertEquals("阳光花园物业中心", bound.get("address").getAsString());
        assertEquals("大门口", bound.get("area").getAsString());
        assertEquals(1, bound.get("installArea").getAsInt());
        assertEquals("[\"b2\"]", bound.get("power").toString());
        assertEquals("[\"2号楼\"]", bound.get("powerInfo").toString());
        assertEquals("30", bound.get("intercomWaitTime").getAsString());
        assertTrue(bound.get("restartTime").getAsString(), bound.get("restartTime").getAsString().startsWith("00:"));
        assertEquals("no call post chosen", "", bound.get("postId").getAsString());

        app.current = main;
        app.click("ll_tap#0").click("iv_home_menu").click("txt_home_menu_scan");
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://door.dd2007.com/device?mac=A0:B1:C2:00:00:05")));
        app.settle().clickText("翠湖苑");
        assertEquals(AccessBindingActivity.class, app.current.getClass());
        assertEquals("翠湖苑", ((LineControllerView) app.find("id_access_binding_project")).getContent());
        app.click("id_access_binding_location").clickText("阳光花园物业中心").click("txt_open_door_success");
        app.click("tv_access_binding_success");
        assertEquals("5002", AppDriver.gateway().store().get("doorDevices", "dd5").get("projectId").getAsString());
        app.back();    // the project list stays below the form

        // The key list shows the project's bound doors, now this one too
        app.current = main;
        app.click("ll_tap#1");
        fromIcon(app, "智能门禁").click("ll_my_keys");
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"2号楼单元门\""));
    }

    /**
     * The one-card screen shows the project's card and hands it to the card manager; the manager's "disable"
     * comes back, is sent to the stand-in and the card, shown again, is disabled. A card's code scanned from 添加 binds
     * that card to the user for its project: the screen opened again shows two cards.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aCardDisabledInTheCardManagerShowsDisabled() throws Exception {
        AppDriver app = doorMenu("一卡通");
        assertEquals(OneCardActivity.class, app.current.getClass());
        Activity oneCard = app.current;
        assertEquals("0012345678", app.text("txt_card_no"));
        assertEquals("启用", app.text("txt_card_state"));
        assertEquals(View.GONE, oneCard.findViewById(R.id.withoutCard).getVisibility());

        app.click("cardManager");
        assertEquals(CardManagerActivity.class, app.current.getClass());
        assertEquals(View.VISIBLE, app.find("open_sign").getVisibility());
        app.clickText("禁用").returnTo(oneCard);
        assertEquals("禁用", app.text("txt_card_state"));
        assertEquals(1, AppDriver.gateway().store().get("oneCards", "c1").get("disableState").getAsInt());

        app.click("btn_add");
        assertEquals(ScanActivity.class, app.current.getClass());
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://door.dd2007.com/card?no=0012345679")));
        app.settle();
        JsonObject card = AppDriver.gateway().store().find("oneCards", "cardNo", "0012345679");
        assertEquals("1001", card.get("personId").getAsString());
        assertEquals("5001", card.get("projectId").getAsString());
        // the screen lists the cards when it opens: opened again from the work tab
        app.leaveFinished().back().leaveFinished().clickText("门禁一卡通").clickText("一卡通");
        assertEquals(2, ((ViewPager) app.find("oneCardList")).getAdapter().getCount());
        assertTrue(app.screen(), app.screen().contains("\"0012345679\""));
    }

    /**
     * Two doors opened from the door screen's key pop; the records of the current project (阳光花园) and month list
     * its door with the area, the way, the time and the opener, and neither the other project's door nor an opening of
     * another month.
     */
    @Test
    public void openedDoorsAreListedInTheRecords() {
        AppDriver app = workMenu("智能门禁");
        for (String[] door : new String[][]{{"阳光花园", "1号楼大门"}, {"翠湖苑", "南门"}}) {
            app.click("rl_keys_home").clickText(door[0]).clickText(door[1]).click("txt_open_door_success");
        }
        assertEquals("5002", AppDriver.gateway().store().find("openRecords", "deviceName", "南门").get("projectId").getAsString());
        JsonObject old = new JsonObject();
        old.addProperty("projectId", "5001");
        old.addProperty("deviceName", "2号楼单元门");
        old.addProperty("openTime", "2000-01-01 08:00:00");
        AppDriver.gateway().store().put("openRecords", old);
        app.click("ll_query_record");
        assertEquals(QueryRecordActivity.class, app.current.getClass());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"1号楼大门\"") && !screen.contains("\"南门\"") && !screen.contains("\"2号楼单元门\""));
        assertEquals("大门口", app.text("txt_query_record_type"));
        assertEquals("APP开门", app.text("txt_open_type"));
        assertEquals("张三", app.text("txt_open_people"));
        assertTrue(screen, app.text("txt_open_time").startsWith(today));
    }

    /**
     * From the profile tab's face entry, a photo imported for the staff member is uploaded to the stand-in,
     * kept as his face, and shown in place of the "collect your face" prompt; one taken with the front camera (采集,
     * 拍照) is uploaded after it.
     */
    @Test
    public void anImportedFacePhotoIsStoredAndShown() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2").click("ll_face_gather");
        assertEquals(FaceGatherActivityActivity.class, app.current.getClass());
        assertEquals(View.VISIBLE, app.find("ll_collect_face").getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FaceGatherActivityActivity face = (FaceGatherActivityActivity) app.current;
        app.click("tv_member_btn_up");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(ShellTest.PickedImages.class, "media");
        ShellTest.PickedImages.path = photo.getAbsolutePath();
        face.onActivityResult(1111, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));
        app.settle();

        List<JsonObject> faces = AppDriver.gateway().store().list("faces");
        assertEquals(1, faces.size());
        assertEquals("face.png", faces.get(0).get("fileName").getAsString());
        assertEquals(faces.get(0).get("url").getAsString(),
                AppDriver.gateway().store().get("users", "1001").get("samllFilePathLink").getAsString());
        assertEquals(View.GONE, face.findViewById(R.id.ll_collect_face).getVisibility());
        assertEquals("张三", ((android.widget.TextView) app.find("tv_owner_name")).getText().toString());

        // the collect block stays hidden while a face is kept: deleted (long press, then the delete icon), the screen
        // opened again offers 采集
        app.hold("ll_item", 1000).click("iv_face_delete");
        assertEquals("", AppDriver.gateway().store().get("users", "1001").get("samllFilePathLink").getAsString());
        app.back().leaveFinished().click("ll_face_gather");
        app.click("tv_oneself_btn").click("takePhoto").leaveFinished();
        assertEquals(FaceGatherActivityActivity.class, app.current.getClass());
        faces = AppDriver.gateway().store().list("faces");
        assertEquals(2, faces.size());
        assertEquals("renxiang.jpg", faces.get(0).get("fileName").getAsString());   // the newest first
    }
}
