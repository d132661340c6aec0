/*
 * Drives the patrol and cleaning task flows through AppDriver: opening a task list from the work
 * menu, picking a task and a place, gathering a photo or clip, submitting, then checking the
 * request sent, the gateway store and the done list and result screens. Patrol places are opened
 * by feeding a QR frame to MLKit. Photos and clips come from VideoRecordingActivity, and
 * backWithResult hands its result to the asking form. After each completion a new AppDriver
 * started with startApp shows the done list as freshly loaded. The shared gateway is reset before
 * every test.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningLocationListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.cleaning.CleaningSuccessActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.PatrolledSuccessActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledLocationListActivity;
import com.dd2007.app.wuguanbang2022.open_gl_video.client.RecorderClient;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kathline.barcode.MLKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Pending patrol and cleaning tasks from the work menu, a task's places, completing a place with a photo
 * (patrol, after scanning the place's code) or a recorded clip (cleaning), and the task then listed as done.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTest {

    @BeforeClass
    public static void backend() {
        // Called once before any test so the shared gateway exists before the first reset and
        // before any AppDriver is built.
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Tests change places, users and orders in the store, so each starts again from the seeded
        // data.
        AppDriver.gateway().reset();
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the result screen's photo sits below its rows
    public void aPatrolPlaceDoneWithAPhotoCompletesTheTask() throws Exception {
        JsonObject renamed = new JsonObject();
        renamed.addProperty("realName", "王五"); // the submitter shown is whoever is logged in
        // User 1001 is renamed before login, so the later check that submitUserName is 王五 shows
        // the name comes from the login.
        AppDriver.gateway().store().update("users", "id", "1001", renamed);
        AppDriver app = workMenu(new AppDriver().loginAsStaff(), "待巡更");
        assertEquals(WaitPatrolledActivity.class, app.current.getClass());
        assertNotNull(app.findText("一号楼夜间巡逻"));
        assertNull("done tasks are not pending", app.findText("消防通道巡逻"));
        assertNull("the other project's task", app.findText("翠湖苑围墙巡逻"));

        app.click("ll_click#0");
        assertEquals(WaitPatrolledLocationListActivity.class, app.current.getClass());
        app.clickText("地点名称：一号楼大堂");
        // A place in progress is opened by scanning its code.
        assertEquals(ScanActivity.class, app.current.getClass());
        // deliverFrame returns true once a frame is decoded. The placeId in the code must be the
        // place's own; it comes back later in backToFileLink.
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://patrol.example/place?placeId=P-1001")));
        app.settle();
        assertEquals(WaitPatrolledDetailsActivity.class, app.current.getClass());
        Activity details = app.current;
        assertNotNull(app.findText("查看门窗是否关好"));

        // The place asks for a photo: submit stays off, and a tap on it sends nothing.
        View submit = app.find("tv_wait_patrolled_details_success");
        // Without the required photo the button is disabled. The null last request shows that the
        // tap sent no upload.
        assertFalse(submit.isEnabled());
        app.click("tv_wait_patrolled_details_success");
        assertNull(AppDriver.gateway().lastRequest("patrol/onlineUploadTaskSubInfo"));

        app.click("iv_grid_image");
        assertEquals(VideoRecordingActivity.class, app.current.getClass());
        // A tap takes a still photo. The cleaning test holds the button instead to record a clip.
        app.find("btn_toggle").performClick();
        app.settle();
        backWithResult(app, details);
        assertTrue(submit.isEnabled());

        app.click("tv_wait_patrolled_details_success");
        assertTrue(details.isFinishing());
        JsonObject sent = AppDriver.gateway().lastRequest("patrol/onlineUploadTaskSubInfo");
        assertEquals("7101", sent.get("taskId").getAsString());
        assertEquals("7201", sent.get("subTaskId").getAsString());
        assertEquals("1", sent.get("patrolResult").getAsString());
        JsonObject file = sent.getAsJsonArray("urlAndFileTypeList").get(0).getAsJsonObject();
        // fileType 1 marks the upload as a photo, and its url points at the gateway's files.
        assertEquals(1, file.get("fileType").getAsInt());
        assertTrue(file.get("url").getAsString().contains("/files/"));
        assertEquals("P-1001", AppDriver.gateway().lastRequest("patrol/backToFileLink").get("placeId").getAsString());
        // Submitting the place sets its subTaskStatus to 3.
        assertEquals("3", AppDriver.gateway().store().get("patrolPlaces", "7201").get("subTaskStatus").getAsString());

        // Its only place done, the task is listed as patrolled.
        app = workMenu(new AppDriver().startApp(), "已巡更");
        assertEquals(WaitPatrolledActivity.class, app.current.getClass());
        assertNotNull(app.findText("已巡逻"));
        assertNotNull(app.findText("一号楼夜间巡逻"));
        assertNotNull(app.findText("消防通道巡逻"));
        // 地下车库巡逻 is still pending, so it is not in the done list.
        assertNull(app.findText("地下车库巡逻"));

        // The done task's place shows its result.
        app.click("ll_click#0");
        assertEquals(WaitPatrolledLocationListActivity.class, app.current.getClass());
        app.clickText("地点名称：一号楼大堂");
        assertEquals(PatrolledSuccessActivity.class, app.current.getClass());
        assertNotNull(app.findText("正常"));
        RecyclerView.Adapter<?> photos = ((RecyclerView) app.find("rv_patrolled_success_photo")).getAdapter();
        assertNotNull("the photo taken is shown", photos);
        assertEquals(1, photos.getItemCount());
        JsonObject place = AppDriver.gateway().store().get("patrolPlaces", "7201");
        assertEquals("王五", place.get("submitUserName").getAsString());
        // The result screen's photo is the same url that the upload sent.
        assertEquals(file.get("url").getAsString(),
                place.getAsJsonArray("patrolSubSourceVOS").get(0).getAsJsonObject().get("sourceUrl").getAsString());
        app.click("iv_grid_image");                           // the photo opens in 查看图片/视频 and shows
        assertEquals(ImageShowActivity.class, app.current.getClass());
        assertNotNull(((ImageView) app.find("iv_image_show_page")).getDrawable());
    }

    /** An abnormal result with 提交工单 是 (the default) is given an order number, shown on the place's result. */
    @Test
    public void anAbnormalPatrolResultGetsAnOrderNumber() throws Exception {
        JsonObject noPhoto = new JsonObject();
        noPhoto.addProperty("isPhoto", 1);
        // With isPhoto at 1 the place is submitted below without any photo.
        AppDriver.gateway().store().update("patrolPlaces", "taskSubId", "7201", noPhoto);
        AppDriver app = workMenu(new AppDriver().loginAsStaff(), "待巡更");
        // Backing out of the list reaches MainActivity directly, and no 请重新选择 toast was shown on
        // the way.
        app.back().leaveFinished(); // opened once, with no 请重新选择: back is the work tab
        assertEquals(MainActivity.class, app.current.getClass());
        assertFalse(ShadowToast.showedToast("请重新选择"));
        // The first shortcut icon opens the pending patrol list again.
        app.click("iv_work_tiem_icon#0").click("ll_click#0");
        app.clickText("地点名称：一号楼大堂");
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://patrol.example/place?placeId=P-1001")));
        app.settle();
        Activity details = app.current;
        // Toggling switch_result marks the place abnormal and shows the remark and reporter rows.
        app.click("switch_result");
        app.type("edt_ipshuomingtext", "大堂门未关");
        app.click("tv_reported_name");
        View row = app.findText("李四");
        ((View) row.getParent()).findViewById(R.id.cb_select_tree).performClick();
        app.settle();
        app.click("tv_personnel_success");
        // After the person picker the driver is pointed back at the details form.
        app.returnTo(details);
        app.click("tv_wait_patrolled_details_success");
        assertTrue(details.isFinishing());
        // The submit stored an order number on the place, and the result screen below must show
        // it.
        String orderNo = AppDriver.gateway().store().get("patrolPlaces", "7201").get("orderNo").getAsString();

        app = workMenu(new AppDriver().startApp(), "已巡更");
        app.click("ll_click#0");
        app.clickText("地点名称：一号楼大堂");
        assertEquals(PatrolledSuccessActivity.class, app.current.getClass());
        assertNotNull("提交工单 shows the order number", app.findText(orderNo));
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp") // a tall screen: the result screen's photos sit below its rows
    public void aCleaningAreaDoneWithARecordedClipCompletesTheTask() throws Exception {
        AppDriver app = workMenu(new AppDriver().loginAsStaff(), "待保洁");
        assertEquals(CleaningActivity.class, app.current.getClass());
        assertNotNull(app.findText("大堂日常保洁"));
        assertNull(app.findText("电梯间保洁"));

        app.click("ll_click#0");
        assertEquals(CleaningLocationListActivity.class, app.current.getClass());
        app.clickText("区域名称：一号楼大堂");
        assertEquals(CleaningDetailsActivity.class, app.current.getClass());
        Activity details = app.current;
        View submit = app.find("tv_cleaning_details_success");
        assertFalse(submit.isEnabled());

        // The cleaned-photo grid asks the recording screen; a long press records a clip.
        View add = ((androidx.recyclerview.widget.RecyclerView) app.find("rv_cleaning_details_go_photo")).getChildAt(0);
        add.performClick();
        app.settle();
        assertEquals(VideoRecordingActivity.class, app.current.getClass());
        View button = app.find("btn_toggle");
        press(button, MotionEvent.ACTION_DOWN);
        // Holding the button for 1500 ms of main-looper time makes the press a long one, which
        // records a clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        press(button, MotionEvent.ACTION_UP);
        shadowOf(Looper.getMainLooper()).idle();
        // The recorder finishes with result code 2 and the clip's path in "params", with isVideo
        // set.
        assertEquals(2, shadowOf(app.current).getResultCode());
        String clip = shadowOf(app.current).getResultIntent().getStringExtra("params");
        assertTrue(shadowOf(app.current).getResultIntent().getBooleanExtra("isVideo", false));
        byte[] bytes = Files.readAllBytes(new File(clip).toPath());
        // The clip file is real: its first six bytes match RecorderClient.CLIP_MAGIC.
        assertEquals(RecorderClient.CLIP_MAGIC, new String(bytes, 0, 6, StandardCharsets.US_ASCII));
        backWithResult(app, details);
        // The grid marks the added file as a video.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rv_cleaning_details_go_photo)
                .findViewById(R.id.iv_grid_image_video).getVisibility());
        assertTrue(submit.isEnabled());
        app.click("switch_result");
        app.type("edt_ipshuomingtext", "地面有污渍");
        app.click("tv_reported_name");
        ((View) app.findText("李四").getParent()).findViewById(R.id.cb_select_tree).performClick();
        app.settle();
        app.click("tv_personnel_success");
        app.returnTo(details);

        app.click("tv_cleaning_details_success");
        assertTrue(details.isFinishing());
        JsonObject sent = AppDriver.gateway().lastRequest("cleaning/onlineUploadTaskSubInfo");
        assertEquals("7401", sent.get("subTaskId").getAsString());
        // Exactly one cleaned file was sent. Its url is the one the result screen later reads from
        // outCleanSubSourceVOS.
        assertEquals(1, sent.getAsJsonArray("cleanedUrlAndFileTypeList").size());
        assertEquals(sent.getAsJsonArray("cleanedUrlAndFileTypeList").get(0).getAsJsonObject().get("url").getAsString(),
                AppDriver.gateway().store().get("cleaningPlaces", "7401").getAsJsonArray("outCleanSubSourceVOS")
                        .get(0).getAsJsonObject().get("sourceUrl").getAsString()); // as the result screen reads it
        assertEquals("A-2001", AppDriver.gateway().lastRequest("cleaning/backToFileLink").get("areaId").getAsString());

        app = workMenu(new AppDriver().startApp(), "已保洁");
        assertEquals(CleaningActivity.class, app.current.getClass());
        assertNotNull(app.findText("大堂日常保洁"));
        assertNotNull(app.findText("电梯间保洁"));
        assertNull("both stay 定时", app.findText("不定时"));
        // The abnormal result above is counted as one abnormal place.
        assertNotNull(app.findText("异常地点数1"));

        // The done area shows its time and the clip as a clip.
        app.click("ll_click#0");
        app.clickText("区域名称：一号楼大堂");
        assertEquals(CleaningSuccessActivity.class, app.current.getClass());
        assertNotNull("保洁时间", app.findText("08:00-18:00"));
        View done = app.current.findViewById(R.id.ll_cleaning_success_photo_out_clean);
        assertEquals(View.VISIBLE, done.findViewById(R.id.iv_grid_image_video).getVisibility());
        // The clip's badge is in the 保洁完成拍照 block, and no 到场 block is shown because no arrival
        // photo was taken.
        assertEquals("the clip is under its heading", done, app.findText("保洁完成拍照").getParent());
        assertNull("no 到场 photo was taken", app.findText("到场拍照"));
    }

    /**
     * The work tab, then a menu item. The shortcut row opens an item from its icon; the other items' list is laid
     * out with height 0 under Robolectric, so the seeded item of that title is handed to GoToPath as its row would.
     */
    private static AppDriver workMenu(AppDriver app, String title) {
        // Login or launch may go through other screens first. Up to three settles wait for
        // MainActivity without looping forever.
        for (int i = 0; i < 3 && !(app.current instanceof MainActivity); i++) {
            app.settle();
        }
        app.click("ll_tap#1");
        View name = app.findText(title);
        View icon = name == null ? null : ((View) name.getParent()).findViewById(R.id.iv_work_tiem_icon);
        // Only an icon with a click listener is used, because only the shortcut row opens an item
        // from its icon.
        if (icon != null && icon.hasOnClickListeners()) {
            icon.performClick();
            return app.settle();
        }
        // Otherwise the seeded menuTree is searched group, then tab, then item for the title. The
        // matching item is handed to GoToPath as a WorkEntity.
        for (JsonObject group : AppDriver.gateway().store().list("menuTree")) {
            for (JsonElement tab : group.getAsJsonArray("children")) {
                for (JsonElement item : tab.getAsJsonObject().getAsJsonArray("children")) {
                    if (title.equals(item.getAsJsonObject().get("title").getAsString())) {
                        WorkEntity entry = new Gson().fromJson(item, WorkEntity.class);
                        GoToPath.getInstance().goToPath(app.current, entry);
                        return app.settle();
                    }
                }
            }
        }
        // A title in neither the shortcut row nor the menu tree means the test asked for a menu
        // item that isn't seeded.
        throw new IllegalStateException("no menu item " + title);
    }

    /** The finished recording screen's result goes back to the form that asked for it. */
    private static void backWithResult(AppDriver app, Activity form) {
        Activity recorder = app.current;
        // The recorder must already have finished itself; otherwise its result is not final.
        assertTrue(recorder.isFinishing());
        // Robolectric does not route the result by itself, so the recorder's code and intent are
        // delivered to the form directly.
        shadowOf(form).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(),
                shadowOf(recorder).getResultIntent());
        app.current = form;
        app.settle();
    }

    private static void press(View v, int action) {
        long now = SystemClock.uptimeMillis();
        // The press is at the view's centre, so it falls on the button itself.
        MotionEvent event = MotionEvent.obtain(now, now, action, v.getWidth() / 2f, v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }
}
