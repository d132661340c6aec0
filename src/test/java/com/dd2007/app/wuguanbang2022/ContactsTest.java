package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.R;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupInfoLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupMemberLocalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.group.GroupPersonalActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.AddNotesActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.AudioPlayer;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.NotesActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.notes.QueryUserActivity;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.community_management.CommunityManagementActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerContactListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.CustomerNoticeListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.customer_notice.SuggestionsActivity;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity;
import com.dd2007.app.wuguanbang2022.view.GoToPath;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.AddGroupActivity;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.ImStore;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** Contacts, groups, feedback and its history, community management, notes. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    /**
     * The home tab's contacts, a department opened and left with the back key (up one level), a colleague searched
     * by name, opened with their details.
     */
    @Test
    public void aContactFoundByNameOpensWithTheirDetails() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("iv_home_contacts");
        assertTrue(app.screen().contains("\"工程部\""));
        app.click("all#0");
        assertTrue(app.screen().contains("\"李四\"") && !app.screen().contains("\"客服部\""));
        app.back();
        assertTrue(app.screen().contains("\"客服部\""));

        app.type("searchContent", "李四");
        ((EditText) app.find("searchContent")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals("李四", app.text("txt_address_book_name"));
        app.click("all#0");

        assertEquals(PersonnelInfoActivity.class, app.current.getClass());
        assertEquals("李四", app.text("txt_personnel_info_name"));
        assertEquals("13800000002", app.text("txt_personnel_info_phone"));
        assertEquals("工程部", app.text("txt_personnel_info_position"));
    }

    /** Taps the row of that name in the contact list (the list shows one row at a time here). */
    private static void pick(AppDriver app, String name) {
        app.findText(name);
        app.click("all#0");
    }

    /**
     * 发起群聊 from the home menu (handed the colleague of a recent chat), two colleagues chosen, the group created on the backend, named
     * after its members and found by the home search; a third added from its info shows under his name.
     */
    @Test
    public void aGroupCreatedWithTwoMembersHoldsThem() {
        ImStore.sendC2CMessage("1001", "1003", "明早交接班");
        AppDriver app = new AppDriver().loginAsStaff();
        Activity main = app.current;
        app.click("iv_home_menu");
        app.click("txt_home_menu_group");
        assertEquals(AddGroupActivity.class, app.current.getClass());
        assertEquals("the recent chat's 王五", "[\"1003\"]",
                AppDriver.gateway().lastRequest("common/nearlyRelation").get("imIds").toString());
        assertNull("the user himself is not among those to pick", app.findText("张三"));
        pick(app, "李四");
        pick(app, "王五");
        assertEquals("确定 2", app.text("tv_add_group_success"));
        assertEquals("both picked show in the strip", "王五", app.text("txt_add_group_name#1"));
        app.click("tv_add_group_success");

        JsonObject group = AppDriver.gateway().store().list("imGroups").get(0);
        assertEquals("1001", group.get("lordId").getAsString());
        assertEquals(2, group.getAsJsonArray("memberList").size());
        assertEquals("1002", group.getAsJsonArray("memberList").get(0).getAsJsonObject().get("memberId").getAsString());
        TUICore.StartRequest chat = TUICore.getStartRequests().get(TUICore.getStartRequests().size() - 1);
        assertEquals("TUIGroupChatActivity", chat.activityName);
        assertEquals(group.get("id").getAsString(), chat.param.getString("chatId"));
        assertEquals("张三、李四、王五", chat.param.getString("chatName"));
        // the IM group was made too: a push naming it opens its info with the three members
        app.push("{\"body\":{\"activity\":\"GroupInfoLocalActivity\"},\"extra\":{\"group_id\":\"" + chat.param.getString("chatId") + "\"}}");
        assertEquals(GroupInfoLocalActivity.class, app.current.getClass());
        assertEquals("3人", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_local_all_member")).getContent());
        assertTrue(app.screen(), app.screen().contains("\"张三、李四、王五\"") && app.screen().contains("\"王五\""));
        app.click("iv_group_info_ic#3");                       // the add tile, after the three members
        app.type("searchContent", "赵六").search("searchContent");
        app.click("all#0").click("tv_add_group_success").leaveFinished();
        assertEquals("4人", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_local_all_member")).getContent());
        app.click("id_group_info_local_all_member");
        assertNotNull(app.findText("赵六"));

        app.current = main;
        app.click("ll_home_search");
        app.type("searchContent", "李四、王五");
        ((EditText) app.find("searchContent")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(app.screen(), app.screen().contains("\"张三、李四、王五\""));
    }

    /**
     * Owners: 通讯录's owner tab lists the user's projects; a project opened lists its owners, the 业主 badge on the
     * owners (陈一, 周二) and not on a member (吴敏); a name searched opens with its 身份.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theOwnerTabListsEachProjectsOwners() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("iv_home_contacts").clickText("业主联系人");
        android.widget.ExpandableListView projects = (android.widget.ExpandableListView) app.find("elv_community_property");
        assertTrue(app.screen().contains("\"阳光花园\"") && app.screen().contains("\"翠湖苑\""));

        projects.performItemClick(projects.getChildAt(0), 0, 0);    // a tap on 阳光花园
        app.settle();
        String screen = app.screen();
        assertTrue(screen, screen.contains("陈一") && screen.contains("周二") && screen.contains("吴敏"));
        assertTrue(screen, !screen.contains("孙七"));
        assertEquals(screen, 2, screen.split("#iv_owner_image").length - 1);

        app.type("searchContent", "孙");
        ((EditText) app.find("searchContent")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertTrue(app.screen(), app.screen().contains("孙七") && !app.screen().contains("陈一"));
        assertTrue(app.screen(), app.screen().contains("#iv_owner_image"));
        app.clickText("孙七");
        assertEquals(PersonnelInfoActivity.class, app.current.getClass());
        assertEquals("业主", app.text("txt_personnel_info_role"));
    }

    /** Feedback submitted from 意见反馈 is listed in 历史服务 (the feedback history); 联系客服's 微信 shows its QR picture. */
    @Test
    public void aSuggestionSubmittedIsListed() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.launch(SuggestionsActivity.class, null);
        app.click("tv_btn_commit");
        assertEquals("请输入有效内容", ShadowToast.getTextOfLatestToast());

        app.type("edtv_inputSuggestions", "小区门口路灯不亮");
        assertEquals("8/200", app.text("edtv_inputSuggestions_num"));
        app.click("tv_btn_commit");
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.current.isFinishing());
        JsonObject sent = AppDriver.gateway().store().list("history").get(0);
        assertEquals("小区门口路灯不亮", sent.get("content").getAsString());
        assertEquals(0, sent.getAsJsonArray("fileList").size());

        app.launch(CustomerNoticeListActivity.class, null);
        String screen = app.screen();
        assertTrue(screen, screen.contains("小区门口路灯不亮"));
        // the seeded feedback 7001 is answered: 已回复 with its reply block; the new one waits (待回复)
        int seeded = screen.indexOf("问题编号：7001");
        assertTrue(screen, seeded > 0 && screen.indexOf("\"已回复\"", seeded) > 0 && screen.indexOf("#ll_reply", seeded) > 0);
        assertTrue(screen, screen.substring(0, seeded).contains("\"待回复\""));

        app.launch(CustomerContactListActivity.class, null);
        app.click("iv_customer_contact_wx");
        assertNotNull("the picture the stand-in draws", ((android.widget.ImageView) app.find("iv_add_wx")).getDrawable());
        assertEquals("https://u.wechat.com/wuguanbang_kf", AppDriver.gateway().lastRequest("common/wechatQrImage").get("code").getAsString());
    }

    /**
     * The work menu's 社区管理 (name=sqgl) shows a tab per project and that project's community groups. An owner
     * group (type 0), opened by its push, shows 群聊设置: its members by initial in 群成员, a notice published.
     */
    @Test
    public void communityManagementListsTheProjectsGroups() {
        AppDriver app = new AppDriver().loginAsStaff();
        // the menu's lower list (menuTree) shows no rows under Robolectric, so its item is handed to GoToPath as its
        // row's click does
        WorkEntity item = new WorkEntity();
        item.setTitle("社区管理");
        item.setPath("name=sqgl@jumpType=app");
        item.setMenuType("community");
        GoToPath.getInstance().goToPath(app.current, item);
        app.settle();
        assertEquals(CommunityManagementActivity.class, app.current.getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"阳光花园\"") && screen.contains("\"翠湖苑\""));
        assertTrue(screen, screen.contains("业主群") && screen.contains("兴趣群"));

        app.push("{\"body\":{\"activity\":\"GroupInfoLocalActivity\"},\"extra\":{\"group_id\":\"g11\"}}");
        assertTrue(app.screen(), app.screen().contains("\"群聊设置\"") && app.screen().contains("\"阳光花园1幢业主群\""));
        assertEquals("4人", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_group_member")).getContent());
        app.click("id_group_info_group_member");
        screen = app.screen();
        assertTrue(screen, screen.contains("\"C\"") && screen.contains("\"陈一\"") && screen.contains("\"吴敏\""));
        assertTrue(screen, screen.contains("\"张三\""));
        assertNotNull("the list scrolled down", app.findText("周二"));
        app.back().leaveFinished();
        app.click("id_group_info_group_notice");
        app.type("edt_new_question_measure", "本周五清洗水箱").clickText("发布").leaveFinished();
        app.click("id_group_info_group_notice");
        assertEquals("本周五清洗水箱", app.text("edt_new_question_measure"));
    }

    /** The work menu's 记事 (name=gjjs): an owner found in the property tree, a note added and listed. */
    @Test
    public void aNoteAddedIsListedUnderTheOwner() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        app.click("iv_work_tiem_icon#3");
        assertEquals(NotesActivity.class, app.current.getClass());
        app.clickText("1幢");
        app.clickText("1-101");
        app.clickText("陈一");
        assertEquals(QueryUserActivity.class, app.current.getClass());
        Activity owner = app.current;
        assertEquals("阳光花园1幢1-101", app.text("txt_query_room"));
        assertEquals("业主反映楼道灯不亮", app.text("txt_correction_detalls_1"));
        assertEquals("a text note has no voice bar", null, app.find("iv_add_notes_play"));

        app.click("txt_query_add");
        assertEquals(AddNotesActivity.class, app.current.getClass());
        app.type("edt_add_noter_explain", "约好周六上门查看水表");
        app.click("tv_add_noter_success");
        assertTrue(app.current.isFinishing());
        JsonObject note = AppDriver.gateway().store().list("notes").get(0);
        assertEquals("约好周六上门查看水表", note.get("txt").getAsString());
        assertEquals("8001", note.get("personId").getAsString());

        // back on the owner's page, which reloads its notes when the add screen returns
        shadowOf(owner).receiveResult(new Intent(owner, AddNotesActivity.class), Activity.RESULT_CANCELED, null);
        app.current = owner;
        app.settle();
        assertTrue(app.screen(), app.screen().contains("约好周六上门查看水表"));
    }

    /**
     * Group info: the home search's group 李工维修群 opens its chat; the chat screen (TUIKit, not rebuilt here)
     * opens the app's group info with "group_id". The owner renames it and gives it a notice, gives 王五 a remark and
     * removes him (gone from the IM group), mutes 李四 for 3 days and gives him a remark (his entry shows both); 李四,
     * logged in, sees no remark on his entry (a remark is its giver's).
     */
    @Test
    public void aMemberRemovedIsGoneAndAMutedOneShowsIt() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_home_search");
        app.type("searchContent", "李工");
        ((EditText) app.find("searchContent")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle().clickText("李工维修群");
        List<TUICore.StartRequest> started = TUICore.getStartRequests();
        String groupId = started.get(started.size() - 1).param.getString("chatId");

        app.launch(GroupInfoLocalActivity.class,
                new Intent(app.current, GroupInfoLocalActivity.class).putExtra("group_id", groupId));
        GroupInfoLocalActivity info = (GroupInfoLocalActivity) app.current;
        assertEquals("3人", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_local_all_member")).getContent());
        app.click("id_group_info_local_group_name");
        app.type("edt_new_question_measure", "维修一组").clickText("确定").leaveFinished();
        app.click("id_group_info_local_placard");
        app.type("edt_new_question_measure", "周六上午停水").clickText("发布").leaveFinished();
        assertEquals("维修一组", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_local_group_name")).getContent());
        assertEquals("周六上午停水", app.text("txt_group_info_content"));
        // 王五's entry, opened from the chat as the chat's member tap does: his name, and the remark given him is kept
        Intent wang = new Intent(app.current, GroupPersonalActivity.class).putExtra("groupId", groupId).putExtra("chatId", "1003");
        app.launch(GroupPersonalActivity.class, wang);
        assertEquals("王五", app.text("txt_name"));
        app.click("group_clear_nicknamePrefix_button");         // 备注名
        app.type("txt_photo_album", "王师傅").click("queding");
        app.launch(GroupPersonalActivity.class, wang);
        assertEquals("王师傅", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("group_clear_nicknamePrefix_button")).getContent());
        app.current = info;
        app.click("iv_group_info_ic#4");                      // the owner's remove tile
        assertEquals(GroupMemberLocalActivity.class, app.current.getClass());
        app.findText("王五");
        app.click("iv_group_member_local_box#2");             // the owner is listed first, then 李四, 王五
        app.click("tv_group_menber_success");
        assertTrue(app.current.isFinishing());
        assertEquals("[1003]", AppDriver.gateway().lastRequest("common/quitGroup").get("imIds").toString()
                .replace("\"", ""));

        app.current = info;                                   // back on the group info, which reloads the group
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnRestart(info);
        app.settle();
        assertEquals("2人", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("id_group_info_local_all_member")).getContent());
        app.click("id_group_info_local_all_member");
        assertTrue(app.screen().contains("李四") && !app.screen().contains("王五"));
        assertNotNull("the owner's tag", app.findText("群主"));

        // 李四's entry, opened from the chat as the chat's member tap does
        Intent entry = new Intent(app.current, GroupPersonalActivity.class).putExtra("groupId", groupId).putExtra("chatId", "1002");
        app.launch(GroupPersonalActivity.class, entry);
        app.click("btnSwitch#0");                             // 禁言
        app.type("edit_group_time", "3");
        app.click("txt_text_success");
        JsonObject muted = AppDriver.gateway().store().find("groupMembers", "targetUserId", "1002");
        assertTrue(muted.get("isForbidden").getAsBoolean());
        assertEquals("3", muted.get("duration").getAsString());
        app.click("group_clear_nicknamePrefix_button");         // 备注名
        app.type("txt_photo_album", "维修李师傅").click("queding");
        app.launch(GroupPersonalActivity.class, entry);
        assertTrue(((android.widget.Switch) app.find("btnSwitch#0")).isChecked());
        assertEquals("维修李师傅", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("group_clear_nicknamePrefix_button")).getContent());

        // 投诉 from his entry: of two photos taken, the one deleted leaves the grid
        app.click("group_complaint");
        app.click("iv_grid_image").click("btn_toggle").leaveFinished();
        app.click("iv_grid_image#1").click("btn_toggle").leaveFinished();
        app.click("iv_grid_image_del#0");
        assertEquals("1/6", app.text("photoRecyclerView_num"));
        assertNull(app.find("iv_grid_image_del#1"));

        // a remark is the remarking user's own: 李四, logged in, sees none on his entry
        app.restart().click("ll_tap#2").click("btn_quit");
        app.type("et_login_phone", "13800000002").type("et_login_password", "123456").click("tv_login_login");
        app.launch(GroupPersonalActivity.class, entry);
        assertEquals("", ((com.dd2007.app.wuguanbang2022.view.LineControllerView)
                app.find("group_clear_nicknamePrefix_button")).getContent());
    }

    /**
     * Voice: a note recorded on the add screen (press and hold, released on the button) is uploaded, listed
     * under the owner with its clip, and plays from the list. The add screen has no check for an empty note.
     */
    @Test
    public void aVoiceNoteIsListedAndPlays() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        app.click("iv_work_tiem_icon#3");
        app.clickText("1幢");
        app.clickText("1-101");
        app.clickText("陈一");
        Activity owner = app.current;
        app.click("txt_query_add");

        app.hold("txt_add_notes_recording", 1000);        // the host's microphone records the clip
        assertEquals(View.VISIBLE, app.find("ll_add_notes_play").getVisibility());
        assertEquals("1秒", app.text("txt_add_notes_play_time"));
        app.type("edt_add_noter_explain", "业主留言：周末来修");
        app.click("tv_add_noter_success");
        assertTrue(app.current.isFinishing());
        JsonObject note = AppDriver.gateway().store().list("notes").get(0);
        String clip = note.get("audioUrl").getAsString();
        assertTrue(clip, clip.startsWith(AppDriver.gateway().baseUrl() + "/files/"));
        assertEquals("8001", note.get("personId").getAsString());

        shadowOf(owner).receiveResult(new Intent(owner, AddNotesActivity.class), Activity.RESULT_CANCELED, null);
        app.current = owner;
        app.settle();
        assertTrue(app.screen(), app.screen().contains("业主留言：周末来修"));
        assertTrue(app.screen(), app.screen().contains("记录人：张三"));
        // the row reads the clip's length from its address
        assertEquals("1秒", ((TextView) owner.findViewById(R.id.txt_add_notes_play_time)).getText().toString());
        // the player of this JVM knows the clip's length (a device reads it from the file)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // the finished add screen's window is still listed by the driver, so the row's play bar is taken from the list
        owner.findViewById(R.id.ll_add_notes_play).performClick();
        app.settle();
        MediaPlayer player = AudioPlayer.getInstance().getmPlayer();
        assertTrue(AudioPlayer.getInstance().isPlaying());
        assertEquals(DataSource.toDataSource(clip), shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }
}
