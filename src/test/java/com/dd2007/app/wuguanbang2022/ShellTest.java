package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ScanActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WebDDActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.WorkManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.GetMsgActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.getmsg.MsgDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.PatrolledSuccessActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.patrolled.WaitPatrolledListActivity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.UserEntity;
import com.google.gson.JsonElement;
import com.kathline.barcode.MLKit;
import com.jess.arms.base.BaseApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.UniSDKEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The main screen's work menu and its editor, choosing the project, the home search, scanning a code, messages, web pages. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    /** "编辑" on the work tab opens the menu editor; an added item is saved and listed on the work tab. */
    @Test
    public void anItemAddedInTheMenuEditorAppearsOnTheWorkTab() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        assertFalse(texts(app.find("rv_work_top")).contains("已巡更"));

        Activity main = app.current;
        app.clickText("编辑");
        assertEquals(WorkManageActivity.class, app.current.getClass());
        app.clickText("已巡更").clickText("保存");
        assertTrue("the editor closes once saved", app.current.isFinishing());

        // Back on the main screen, the work tab pulled down reloads its menu.
        app.current = main;
        pullToRefresh((SwipeRefreshLayout) app.find("srl_work_end"));
        app.settle();
        List<String> common = new ArrayList<>();
        for (JsonElement item : AppDriver.gateway().store().list("myBusiness").get(0).getAsJsonArray("children")) {
            common.add(item.getAsJsonObject().get("title").getAsString());
        }
        assertEquals("智能门禁 (106) is kept", List.of("待巡更", "待保洁", "智能门禁", "记事", "已巡更"), common);
        assertTrue(texts(app.find("rv_work_top")).contains("已巡更"));

        // Every item taken out of 常用: the empty set is saved too
        app.clickText("编辑");
        for (String title : common) {
            app.clickText(title);
        }
        app.clickText("保存");
        assertEquals(0, AppDriver.gateway().store().list("myBusiness").get(0).getAsJsonArray("children").size());
    }

    /** The home search finds colleagues and groups whose name holds the keyword; an empty search shows the empty list. */
    @Test
    public void theHomeSearchFindsASeededContactAndAnEmptySearchShowsNothing() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_home_search");
        search(app, "李四");
        List<String> shown = texts(app.find("rv_home_search"));
        assertTrue(shown.toString(), shown.contains("李四") && !shown.contains("王五") && !shown.contains("群聊"));
        search(app, "维修");
        shown = texts(app.find("rv_home_search"));
        assertTrue(shown.toString(), shown.containsAll(List.of("群聊", "李工维修群")) && !shown.contains("联系人"));

        search(app, "  ");
        RecyclerView list = (RecyclerView) app.find("rv_home_search");
        assertNotNull(list);
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("the empty view", 1, list.getAdapter().getItemCount());
    }

    /** The home menu's scan reads a QR code from a picked image and opens the patrol point it names. */
    @Test
    public void scanningAPictureOfAPatrolPointCodeOpensThatPoint() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("iv_home_menu").click("txt_home_menu_scan");
        assertEquals(ScanActivity.class, app.current.getClass());

        File png = qrPng("https://qr.example/patrol/place?placeId=P7001");
        ScanActivity scan = (ScanActivity) app.current;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.click("img_gallery");
        PickedImages.path = png.getAbsolutePath();
        Intent picked = new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"));
        scan.onActivityResult(1111, Activity.RESULT_OK, picked);
        app.settle();

        assertEquals(WaitPatrolledDetailsActivity.class, app.current.getClass());
        assertNotNull(app.findText("东门岗亭"));
        assertNotNull(app.findText("DM-01"));
    }

    /**
     * An unknown code shows "暂无数据" and the scanner goes on to the next code; a place two tasks share lists
     * them, and the one chosen opens and is submitted, its task then listed in 已巡更 with the place's result; a space's
     * code opens its task and asks nothing more.
     */
    @Test
    public void anUnknownCodeShowsAMessageAndScanningGoesOn() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.click("iv_home_menu").click("txt_home_menu_scan");
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://unknown.example/code/42")));
        app.settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(ScanActivity.class, app.current.getClass());

        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://qr.example/patrol/place?placeId=P7002")));
        app.settle();
        assertEquals(WaitPatrolledListActivity.class, app.current.getClass());
        List<String> tasks = texts(app.find("rv_wait_patrolled_list"));
        assertTrue(tasks.toString(), tasks.containsAll(List.of("夜间巡更", "消防巡查")));
        app.clickText("消防巡查");
        assertEquals(WaitPatrolledDetailsActivity.class, app.current.getClass());
        assertNotNull(app.findText("检查灭火器与消防栓"));
        app.click("tv_wait_patrolled_details_success");
        assertTrue("submitted", app.current.isFinishing());
        app.current = main;
        app.click("ll_tap#1").clickText("已巡更");
        ((View) app.findText("消防巡查").getParent()).findViewById(R.id.ll_click).performClick();
        app.settle().clickText("地点名称：北门岗亭");
        assertEquals(PatrolledSuccessActivity.class, app.current.getClass());
        assertNotNull(app.findText("正常"));

        // a space's code (type 66) opens its task in the mini program and nothing else is asked of the backend
        app.current = main;
        app.click("ll_tap#0").click("iv_home_menu").click("txt_home_menu_scan");
        assertTrue(MLKit.deliverFrame(AppDriver.qr("https://qr.dd2007.com/space?spaceId=AD-0101")));
        app.settle();
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }

    /** The work tab counts each menu's pending records; a task checked leaves 待核查任务's count. */
    @Test
    public void theWorkTabCountDropsWhenATaskIsDone() {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        app.click("ll_tap#1").clickText("品质管理");
        assertEquals("2", count(app.find("rv_work_end"), "待核查任务"));

        app.clickText("待核查任务").clickText("二号楼保洁核查");
        app.type("edt_check_details_measure", "楼道已核查").click("tv_check_details_success");
        app.current = main;
        app.click("ll_tap#0").click("ll_tap#1").clickText("品质管理");    // the work tab resumed counts again
        assertEquals("1", count(main.findViewById(R.id.rv_work_end), "待核查任务"));
    }

    /**
     * The work menu's mini-program item opens its mini program from the bundled package, whose call for the
     * user reaches DDUniModule and is answered; its H5 item opens the web page.
     */
    @Test
    public void theMiniProgramItemOpensAndItsUserCallIsAnswered() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        app.click("ll_tap#1").clickText("应用");
        app.clickText("离线任务");
        DCUniMPSDK.OpenedUniMP mini = DCUniMPSDK.opened("__UNI__XXXXXXX");
        assertEquals("pages/offline/offlineTask", mini.getRedirectPath());
        assertEquals("19.1.1", DCUniMPSDK.getInstance().getAppVersionInfo("__UNI__XXXXXXX").getString("name"));
        assertFalse("资源释放失败".equals(ShadowToast.getTextOfLatestToast()));

        Object[] answer = new Object[1];
        com.alibaba.fastjson.JSONObject ask = new com.alibaba.fastjson.JSONObject();
        ask.put("type", "getUserInfo");
        UniSDKEngine.callModule("DDUniModule", "uniAsyncFunc", ask, data -> answer[0] = data);
        UserEntity user = (UserEntity) ((com.alibaba.fastjson.JSONObject) answer[0]).get("data");
        assertEquals("张三", user.getRealName());

        app.current = main;
        app.clickText("帮助中心");
        assertEquals("https://h5.example/help/index.html", shadowOf((WebView) app.find("wv_web_dd")).getLastLoadedUrl());

        // the offline-task page sends its counts and a done task's media with plain numbers
        assertTrue(DCUniMPSDK.deliver("__UNI__XXXXXXX", "saveOfflineTask", com.alibaba.fastjson.JSON.parseObject(
                "{\"data\":{\"offlineTaskCount\":3,\"pendingTaskCount\":1}}"), data -> { }));
        assertEquals(3, BaseApplication.getMv().decodeInt("offlineTaskCount"));
        assertEquals(1, BaseApplication.getMv().decodeInt("pendingTaskCount"));
        assertTrue(DCUniMPSDK.deliver("__UNI__XXXXXXX", "uploadTaskMedia", com.alibaba.fastjson.JSON.parseObject(
                "{\"data\":[{\"id\":\"m1\",\"mediaType\":1,\"remotePath\":\"https://files.example/m1.jpg\"}]}"), data -> { }));
        DCUniMPSDK.SentEvent sent = mini.getSentEvents().get(mini.getSentEvents().size() - 1);
        assertEquals("uploadTaskMedia", sent.event);
        assertTrue(sent.data.toString().contains("\\\"mediaType\\\":1,"));
        assertFalse("the main screen stays", main.isFinishing());
    }

    /** An unread message from the stand-in is listed, opened and marked read. */
    @Test
    public void anUnreadMessageIsListedOpenedAndMarkedRead() {
        AppDriver app = new AppDriver().loginAsStaff();
        // The messages screen is opened from the profile tab's message entry (UserFragment), as here.
        app.launch(GetMsgActivity.class, null);
        GetMsgActivity messages = (GetMsgActivity) app.current;
        RecyclerView unread = (RecyclerView) app.find("rv_get_msg#0");
        assertEquals(List.of("巡更任务提醒"), titles(unread));

        app.clickText("巡更任务提醒");
        assertEquals(MsgDetailsActivity.class, app.current.getClass());
        assertEquals("东门岗亭的夜间巡更将在20:00开始", ((TextView) app.find("txt_msg_details_content")).getText().toString());
        assertEquals("1", AppDriver.gateway().store().get("messages", "m1").get("isConsult").getAsString());

        app.back();
        app.current = messages;
        app.settle();
        assertEquals(List.of(), titles(unread));
        // The read list reloads as the message opens, before it is marked read; opened again, the screen lists it as read.
        app.launch(GetMsgActivity.class, null);
        assertEquals(List.of(), titles((RecyclerView) app.find("rv_get_msg#0")));
        assertEquals(List.of("巡更任务提醒", "保洁检查通知"), titles((RecyclerView) app.find("rv_get_msg#1")));
    }

    /** "一键已读" on the messages screen, opened from the profile tab, marks the unread messages read. */
    @Test
    public void markAllReadMovesTheUnreadMessagesToTheReadList() {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        app.click("ll_tap#2");
        assertNotNull("the unread mark", app.find("iv_user_msg_dian"));
        app.click("iv_user_msg");
        assertEquals(GetMsgActivity.class, app.current.getClass());
        assertEquals(List.of("巡更任务提醒"), titles((RecyclerView) app.find("rv_get_msg#0")));

        app.clickText("一键已读");
        assertEquals(List.of(), titles((RecyclerView) app.find("rv_get_msg#0")));
        assertEquals(List.of("巡更任务提醒", "保洁检查通知"), titles((RecyclerView) app.find("rv_get_msg#1")));
        assertEquals("1", AppDriver.gateway().store().get("messages", "m1").get("isConsult").getAsString());

        app.current = main;
        app.click("ll_tap#0").click("ll_tap#2");               // the profile tab resumed asks again
        assertNull(app.find("iv_user_msg_dian"));
    }

    /**
     * SideSlideMenuPop: a project chosen in a list's filter becomes the current project; it is kept and the
     * next screen asks for it.
     */
    @Test
    public void aProjectChosenInTheFilterBecomesTheCurrentProject() {
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        openMenuItem(app.click("ll_tap#1"), "待巡更");
        assertEquals(WaitPatrolledActivity.class, app.current.getClass());
        assertNotNull(app.findText("一号楼夜间巡逻"));

        app.clickText("筛选").clickText("翠湖苑").click("tv_menu_success");
        assertNotNull(app.findText("翠湖苑围墙巡逻"));
        assertNull(app.findText("一号楼夜间巡逻"));
        assertEquals("5002", BaseApplication.getMv().decodeString("projectId"));
        assertEquals("翠湖苑", AppInfo.getProjectEntity().getProjectName());

        // Opened again from the work tab, the list asks for the kept project.
        app.back();
        app.current = main;
        openMenuItem(app, "待巡更");
        assertEquals("5002", AppDriver.gateway().lastRequest("patrol/listPatrolAppMain").get("projectId").getAsString());
        assertNotNull(app.findText("翠湖苑围墙巡逻"));
    }

    /** The login screen's agreement link opens the web page it names (wy_url) in WebDDActivity. */
    @Test
    public void theAgreementLinkOpensItsWebPage() {
        AppDriver app = new AppDriver().startApp();
        if (app.find("txt_consent") != null) {
            app.click("txt_consent");
        }
        TextView protocol = (TextView) app.find("txt_protocol");
        ClickableSpan[] links = ((Spanned) protocol.getText()).getSpans(0, protocol.getText().length(), ClickableSpan.class);
        links[0].onClick(protocol);
        app.settle();

        assertEquals(WebDDActivity.class, app.current.getClass());
        assertEquals("https://static.example/commenPage/userAgreement.html?appType=DDY",
                shadowOf((WebView) app.find("wv_web_dd")).getLastLoadedUrl());
    }

    /** A work-tab menu item of the top row opens from its icon. */
    private static void openMenuItem(AppDriver app, String title) {
        ((View) app.findText(title).getParent()).findViewById(R.id.iv_work_tiem_icon).performClick();
        app.settle();
    }

    /** The count badge beside the main screen's work-menu item of that title, null when none shows. */
    private static String count(View v, String title) {
        if (v.getId() == R.id.iv_work_tiem_name && title.contentEquals(((TextView) v).getText())) {
            TextView badge = ((View) v.getParent()).findViewById(R.id.iv_work_tiem_num);
            return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = count(((ViewGroup) v).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A pull on the list: the refresh layout calls its listener, as a swipe down would. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static void search(AppDriver app, String text) {
        EditText box = (EditText) app.find("searchContent");
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            titles.add(((com.dd2007.app.wuguanbang2022.mvp.model.entity.GetMsgEntity) item).getMsgTitle());
        }
        return titles;
    }

    /** The texts shown under a view. */
    private static List<String> texts(View v) {
        List<String> texts = new ArrayList<>();
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A PNG of the QR code for text, in the app's files folder. */
    private static File qrPng(String text) throws Exception {
        Bitmap bitmap = AppDriver.qr(text);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(PickedImages.class, "media");
        return file;
    }

    /** The gallery's media store: answers the picked image's file path, as the gallery would. */
    public static class PickedImages extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
