/*
 * Drives the quality-management screens through AppDriver under Robolectric, and checks both what
 * they show and what the backend behind AppDriver.gateway() has stored. Each test calls start() to
 * log in and open the work tab, then menu() to open an item of the 品质管理 tab from the kept main
 * screen. Helpers such as choose, tick, typeLine and pickTime fill a form and come back to it.
 * record and status read the gateway's collections directly, so a test can check a task's or
 * rectification's stored fields after a submit. The gateway is reset before every test, so each
 * one starts from the same stored tasks and rectifications (7002, 7003, 8001, 8002).
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddQuestionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AddTaskActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.AllocatedDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CheckDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.CorrectionDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.MissionDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.NewQuestionActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.ReviewDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.quality_check.VerificationStandardDetailsActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import gateway.Gateway;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Quality tasks added, checked against the one-key check and the checker's list; a check submitted; a
 * question raised, rectified, reviewed and transferred; a verification standard's items listed and scored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp") // a tall screen: the work tab's menu groups sit below its common items
public class QualityTest {

    /**
     * Touching the gateway once per class makes it exist before the first test's reset runs.
     */
    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Tests change stored records, such as task 7002 checked or rectification 8001 reviewed,
        // so each test starts again from the starting data; otherwise results would depend on the
        // order the tests run in.
        AppDriver.gateway().reset();
    }

    /**
     * Drives the screens; its current field is the screen that find, click and type act on, and it
     * moves as screens open.
     */
    private AppDriver app;
    /**
     * The main screen after login; menu() puts app.current back to it, since the screen last
     * opened may still be current.
     */
    private Activity main;

    /** Logs in and opens the work tab; the main screen is kept to open menu items from. */
    private void start() {
        app = new AppDriver().loginAsStaff();
        // A missing ll_tap means the main screen is not laid out yet, so one more settle runs
        // before main is taken.
        if (app.find("ll_tap") == null) {
            app.settle(); // the first start in a JVM may take longer than one settle
        }
        // Taken only after the settle above, so main is the screen that holds the tabs.
        main = app.current;
        // Selects the work tab (the ll_tap at index 1), whose 品质管理 menu tab menu() taps next.
        app.click("ll_tap#1");
    }

    /** Back on the main screen's work tab, opens an item of the 品质管理 menu tab by its shown text. */
    private void menu(String title) {
        // Searches run from main's own decor view, so texts on a screen left open behind it cannot
        // be hit.
        app.current = main;
        tapText(main.getWindow().getDecorView(), "品质管理");
        tapText(main.getWindow().getDecorView(), title);
        // Opening an item moves app.current to the new screen; if it is still main, the title tap
        // opened nothing.
        assertTrue(title + " opened", app.current != main);
    }

    /** Taps the shown text under this view (only there: screens left open behind may show the same text). */
    private void tapText(View root, String text) {
        // The first visible match in a depth-first walk is used; see findIn.
        View v = findIn(root, text);
        assertNotNull("shown text " + text, v);
        // The text view itself often has no click handler, so the walk climbs to the nearest
        // ancestor that has one or is clickable, and clicks that. It stops when the parent is no
        // longer a View, that is, at the window's root.
        while (!v.hasOnClickListeners() && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Lets the click's screen changes and answers run before the caller looks again.
        app.settle();
    }

    /**
     * Walks depth-first in child order and returns the first TextView whose text equals the given
     * one. A view that is not VISIBLE is skipped with its whole subtree, so hidden tabs and GONE
     * rows never match. contentEquals compares characters, so styled text matches too.
     */
    private static View findIn(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findIn(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ticks the tree row showing this name (project or person) on a selection screen. */
    private void tick(String name) {
        // The row's text and its cb_select_tree checkbox share a parent; clicking the checkbox,
        // not the text, ticks the row.
        TextView text = app.findText(name);
        assertNotNull("row " + name, text);
        ((ViewGroup) text.getParent()).findViewById(R.id.cb_select_tree).performClick();
        app.settle();
    }

    /** Chooses on a selection screen opened from the current one, and comes back with the choice. */
    private void choose(String opener, String name, String confirm) {
        // Kept before the opener is clicked, because the click moves app.current to the selection
        // screen and returnTo needs the screen to come back to.
        Activity parent = app.current;
        app.click(opener);
        tick(name);
        app.click(confirm);
        app.returnTo(parent);
    }

    private void typeLine(String id, String text) {
        ((LineControllerView) app.find(id)).getmContentText().setText(text);
        app.settle();
    }

    private TimePickerView timePicker() {
        // Each shown window root is searched in turn, because the picker's dialog sits in a window
        // of its own, not in the current screen's.
        for (View root : app.shown()) {
            TimePickerView picker = findPicker(root);
            if (picker != null) {
                return picker;
            }
        }
        return null;
    }

    /**
     * A picker is found through a view whose tag holds it. Only a VISIBLE one counts, so a
     * dismissed picker left in the tree is passed over. Children are searched last to first, so
     * the one added last, drawn on top, is found first.
     */
    private static TimePickerView findPicker(View v) {
        if (v.getTag() instanceof TimePickerView && v.getVisibility() == View.VISIBLE) {
            return (TimePickerView) v.getTag();
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TimePickerView found = findPicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens a time picker, moves it the given days ahead of now and confirms. */
    private void pickTime(String opener, int daysAhead) {
        app.click(opener);
        // Now plus daysAhead days; Calendar rolls over month and year ends, so 1 on a month's last
        // day gives the next month's first.
        Calendar when = Calendar.getInstance();
        when.add(Calendar.DAY_OF_MONTH, daysAhead);
        TimePickerView picker = timePicker();
        assertNotNull("time picker shown", picker);
        // Sets the wheels directly rather than scrolling them.
        picker.setDate(when);
        // Only the picker's dialog is searched for its confirm button, because the screen behind
        // may show the same text.
        tapText(picker.getDialogContainerLayout(), "确定");
    }

    /**
     * A linear scan of the collection: the first record whose key field, read as a string, equals
     * value wins. Records without the key are skipped, and null means none matched.
     */
    private JsonObject record(String collection, String key, String value) {
        Gateway gateway = AppDriver.gateway();
        for (JsonObject record : gateway.store().list(collection)) {
            if (record.has(key) && value.equals(record.get(key).getAsString())) {
                return record;
            }
        }
        return null;
    }

    private String status(String collection, String key, String value, String field) {
        JsonObject record = record(collection, key, value);
        assertNotNull(value + " stored", record);
        // The field must be present. Numbers can read back with a trailing ".0": a status stored
        // as 1.0 reads "1.0", and removing ".0" lets tests compare it with "1".
        return record.get(field).getAsString().replace(".0", "");
    }

    /**
     * A task added with its checker (found by department, by name and by post) and its post appears as waiting,
     * and after the one-key check in the checker's list.
     */
    @Test
    public void anAddedTaskWaitsThenReachesTheCheckersList() {
        start();
        menu("新增任务");
        // Confirms that the title opened the add-task form and not another screen.
        assertEquals(AddTaskActivity.class, app.current.getClass());
        // Kept so returnTo can come back to the form after the person picker, and so the test can
        // check that the form finishes on submit.
        Activity addTask = app.current;
        typeLine("self_task_name", "三号楼消防核查");
        choose("self_project_name", "阳光花园", "tv_selection_success");
        // The person picker offers department, search and post views; each is tried before a
        // person is ticked.
        app.click("self_task_personnel");
        // The department view lists the departments together with their staff, including people
        // the later search filters out.
        app.clickText("按部门选择").clickText("物业示例公司");
        assertNotNull("the departments and their staff", app.findText("工程部"));
        assertNotNull(app.findText("赵六"));
        // A search by one character, followed by reopening the department, leaves only the staff
        // whose names match.
        app.type("searchContent", "李").search("searchContent");
        app.clickText("物业示例公司").clickText("工程部");
        assertNotNull(app.findText("李四"));
        assertNull(app.findText("张三"));
        // The person is finally ticked in the post view, so the task's checker comes from this
        // list.
        app.clickText("按岗位选择").clickText("项目经理");
        tick("张三");
        app.click("tv_personnel_success");
        app.returnTo(addTask);
        // The form's line shows the name of the person ticked.
        assertEquals("张三", ((LineControllerView) app.find("self_task_personnel")).getContent());
        choose("self_task_post", "维修主管", "tv_selection_success");
        assertEquals("维修主管", ((LineControllerView) app.find("self_task_post")).getContent());
        choose("self_task_major_type", "安保", "tv_selection_success");
        // Starts tomorrow and ends the day after; the list check below rebuilds the same two
        // dates.
        pickTime("self_task_start_tiem", 1);
        pickTime("self_task_end_tiem", 2);
        app.click("tv_add_tasl_success");
        // The latest toast carries the failure message, so a refused submit shows its reason.
        assertTrue(ShadowToast.getTextOfLatestToast(), addTask.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject task = record("qualityTasks", "taskName", "三号楼消防核查");
        assertNotNull(task);
        // The stored ids of the chosen checker, project and post, as the gateway's starting data
        // numbers them.
        assertEquals("1001", task.get("checkUserId").getAsString());
        assertEquals("5001", task.get("projectId").getAsString());
        assertEquals("3002", task.get("postIds").getAsString());

        menu("待分配任务");
        assertNotNull(app.findText("三号楼消防核查"));
        // Rebuilds the 核查日期 text the list shows: the start and end dates in yyyy-MM-dd joined by
        // "~", using the same +1 and +2 day offsets as pickTime above.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        String dates = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + "~";
        day.add(Calendar.DAY_OF_MONTH, 1);
        dates += new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertNotNull("核查日期 from its start and end", app.findText(dates));
        // Opens the first row (ll_click at index 0), the waiting task added here.
        app.click("ll_click#0");
        assertEquals(AllocatedDetailsActivity.class, app.current.getClass());
        assertNotNull(app.findText("三号楼消防核查"));
        assertNotNull(app.findText(dates));
        // The one-key check moves the task on: its stored taskStatus becomes 1 and it shows in the
        // checker's list.
        app.click("txt_one_key_check");
        assertEquals("1", status("qualityTasks", "taskName", "三号楼消防核查", "taskStatus"));

        menu("待核查任务");
        assertNotNull("in the checker's list", app.findText("三号楼消防核查"));
        app.clickText("三号楼消防核查");
        assertNotNull("专业类型", app.findText("安保"));
        // No question has been raised on the new task, so its penalty total is 0.
        assertEquals("处罚总分：0", app.text("txt_total_penalty"));
        app.click("self_check_details");
        // The standard shown is one of those offered for the 安保 type chosen above.
        assertNotNull("the standards chosen", app.findText("监控室全天有人"));
    }

    /** The standards offered follow the 专业类型 chosen for the project. */
    @Test
    public void theStandardsOfferedFollowTheChosenType() {
        start();
        menu("新增任务");
        choose("self_project_name", "阳光花园", "tv_selection_success");
        choose("self_task_major_type", "安保", "tv_selection_success");
        // Standards are listed with a "1、" number prefix; one of the 安保 type shows and one of
        // another type does not.
        assertNotNull(app.findText("1、门岗人员着装整齐"));
        assertNull("another type's standard", app.findText("1、地面无垃圾"));
    }

    /** A mistake the code checks: a task without its name is refused. */
    @Test
    public void aTaskWithoutItsNameIsRefused() {
        start();
        menu("新增任务");
        // A project is chosen so that only the missing name can be the reason for refusal.
        choose("self_project_name", "阳光花园", "tv_selection_success");
        app.click("tv_add_tasl_success");
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        // The form stays open, and no save request reaches the gateway.
        assertFalse(app.current.isFinishing());
        assertEquals(null, AppDriver.gateway().lastRequest("quality/appSaveRaskMain"));
    }

    /** A task in the checker's list is checked and submitted, and is then among the completed tasks. */
    @Test
    public void aCheckedTaskIsCompleted() {
        start();
        menu("待核查任务");
        app.clickText("二号楼保洁核查");
        assertEquals(CheckDetailsActivity.class, app.current.getClass());
        Activity details = app.current;
        // Adds a photo through the grid's image and the toggle button, then leaves the finished
        // screen that opened, landing back on the details; the completed task later shows this
        // photo.
        app.click("iv_grid_image").click("btn_toggle").leaveFinished();
        app.type("edt_check_details_measure", "楼道已核查");
        app.click("tv_check_details_success");
        assertTrue(details.isFinishing());
        // Submitting sets task 7002's taskStatus to 2 and stores the typed text as its
        // verificationOverview.
        assertEquals("2", status("qualityTasks", "id", "7002", "taskStatus"));
        assertEquals("楼道已核查", record("qualityTasks", "id", "7002").get("verificationOverview").getAsString());

        menu("已完成任务");
        app.clickText("二号楼保洁核查");
        assertNotNull("the check's photo", app.find("rv_mission_details_photo"));
    }

    /** A question raised in a check comes back to the check, and once submitted is to be rectified. */
    @Test
    public void aCheckWithANewQuestionSendsItToBeRectified() {
        start();
        menu("待核查任务");
        app.clickText("二号楼保洁核查");
        Activity details = app.current;
        // The question is raised from this check, so it belongs to this task.
        app.click("txt_new_question");
        assertEquals(NewQuestionActivity.class, app.current.getClass());
        typeLine("self_new_question_norm", "楼道地面无积灰");
        // A penalty of 2, which the completed task's total shows at the end.
        typeLine("self_new_question_fraction", "2");
        app.type("edt_new_question_measure", "楼梯间有垃圾");
        pickTime("self_new_question_time", 1);
        choose("self_new_question_people", "张三", "tv_personnel_success");
        app.click("tv_new_question_success");
        // Submitting finishes the question screen, and the check's details then list the new
        // question by its description.
        app.returnTo(details);
        assertNotNull(app.findText("楼梯间有垃圾"));
        app.type("edt_check_details_measure", "楼道已核查");
        app.click("tv_check_details_success");
        assertTrue(details.isFinishing());

        JsonObject question = record("rectifications", "description", "楼梯间有垃圾");
        assertNotNull(question);
        // The check's submit turns the question into a rectification with status 1, to be
        // rectified.
        assertEquals("1", status("rectifications", "description", "楼梯间有垃圾", "rectificationStatus"));
        assertEquals("1001", question.get("checkUserId").getAsString()); // the checker reviews it
        menu("待整改问题");
        assertNotNull(app.findText("楼梯间有垃圾"));
        // The list shows the stored startEndTime and restTime as they are.
        assertNotNull("整改日期", app.findText(question.get("startEndTime").getAsString()));
        assertNotNull("剩余时长", app.findText(question.get("restTime").getAsString()));

        menu("已完成任务");
        app.clickText("二号楼保洁核查");
        assertEquals(MissionDetailsActivity.class, app.current.getClass());
        assertNotNull("the check's question", app.findText("楼梯间有垃圾"));
        // The single question's penalty of 2 makes up the whole total.
        assertEquals("处罚总分：2", app.text("txt_total_penalty"));
    }

    /** A question raised becomes a rectification in the chosen person's list. */
    @Test
    public void aRaisedQuestionIsToBeRectified() {
        start();
        menu("新增问题");
        assertEquals(AddQuestionActivity.class, app.current.getClass());
        Activity question = app.current;
        choose("self_qyestuon_name", "阳光花园", "tv_selection_success");
        typeLine("self_qyestuon_standard", "消防通道畅通");
        typeLine("self_qyestuon_fraction", "3");
        app.type("edt_qyestuon_ipshuomingtext", "消防通道堆放杂物");
        choose("self_qyestuon_personnel", "张三", "tv_personnel_success");
        app.click("tv_add_qyestuon_success");
        assertTrue(question.isFinishing());
        // A raised question is stored as a rectification with status 1 straight away, without a
        // check.
        assertEquals("1", status("rectifications", "description", "消防通道堆放杂物", "rectificationStatus"));

        menu("待整改问题");
        assertNotNull(app.findText("消防通道堆放杂物"));
        // titled by its 标准细则; its 核查人 is the one who added it
        app.clickText("消防通道畅通");
        // The 核查人 label and its txt_opatrolled_value share a parent row.
        View checker = (View) app.findText("核查人").getParent();
        assertEquals("张三", ((TextView) checker.findViewById(R.id.txt_opatrolled_value)).getText().toString());
    }

    /** Rectified, it goes to review; passing review moves it to the completed questions. */
    @Test
    public void aRectificationIsReviewedAndCompleted() {
        start();
        menu("待整改问题");
        app.clickText("二号楼保洁核查");
        assertEquals(CorrectionDetailsActivity.class, app.current.getClass());
        // A 1500 ms hold of the toggle, not a click, gives this record a clip; the review screen
        // shows it as iv_grid_image_video.
        app.click("iv_grid_image").hold("btn_toggle", 1500).leaveFinished();
        app.type("edt_correction_details_measure", "已清扫");
        app.type("edt_correction_details_explanation", "整改完成");
        app.click("tv_correction_details_success");
        // Rectifying moves 8001 to status 2, ready to be reviewed.
        assertEquals("2", status("rectifications", "id", "8001", "rectificationStatus"));

        menu("待复查问题");
        app.clickText("二号楼保洁核查");
        assertEquals(ReviewDetailsActivity.class, app.current.getClass());
        assertNotNull("处理记录: the clip", app.find("iv_grid_image_video"));
        // 二次整改: back to be rectified, by a later deadline
        app.click("rb_review_again");
        // Ten days ahead, which is after the first deadline.
        pickTime("txt_review_time", 10);
        // Keeps the first 16 characters of the shown time. The stored startEndTime must end with
        // them, which shows that the new deadline replaces the old end.
        String deadline = app.text("txt_review_time").substring(0, 16);
        // A fraction of 1 with the again option sends the record back to be rectified.
        app.type("edt_review_fraction", "1").type("edt_review_explanation", "请再次整改").click("tv_review_details_success");
        menu("待整改问题");
        String period = status("rectifications", "id", "8001", "startEndTime");
        assertTrue(period, period.endsWith(deadline));
        assertNotNull("整改日期", app.findText(period));
        app.clickText("二号楼保洁核查");
        // The same record is rectified a second time; its next review, with no option picked,
        // passes.
        app.type("edt_correction_details_measure", "已清扫").type("edt_correction_details_explanation", "整改完成");
        app.click("tv_correction_details_success");
        menu("待复查问题");
        app.clickText("二号楼保洁核查");
        app.type("edt_review_explanation", "复查通过");
        app.click("tv_review_details_success");
        // Passing sets status 3 and rectResult 通过, and brings the count of rectifications to 2.
        assertEquals("3", status("rectifications", "id", "8001", "rectificationStatus"));
        assertEquals("通过", record("rectifications", "id", "8001").get("rectResult").getAsString());
        assertEquals("rectified twice", "2", status("rectifications", "id", "8001", "rectificationTimes"));

        // 扣分关闭 closes the other one with its penalty
        menu("待复查问题");
        app.clickText("园区安保核查");
        // The close option with a penalty of 3 also ends at status 3, for the other record, 8002.
        app.click("rb_review_close");
        app.type("edt_review_fraction", "3");
        app.type("edt_review_explanation", "扣分关闭");
        app.click("tv_review_details_success");
        assertEquals("3", status("rectifications", "id", "8002", "rectificationStatus"));

        menu("已完成问题");
        assertNotNull(app.findText("园区安保核查"));
        app.clickText("二号楼保洁核查");
        // The completed question's 处理记录 lists each step's text after its label.
        assertNotNull("处理记录: the rectify step", app.findText("整改措施 :已清扫"));
        assertNotNull("处理记录: the review step", app.findText("复查说明 :复查通过"));
    }

    /** A transfer hands the rectification to another person, so it leaves this one's list. */
    @Test
    public void aTransferHandsTheRectificationOn() {
        start();
        menu("待整改问题");
        app.clickText("二号楼保洁核查");
        app.click("txt_correction_transfer");
        // On the transfer form the person line has the id self_project_name; the other staff
        // member is ticked there.
        choose("self_project_name", "李四", "tv_personnel_success");
        app.type("edt_ipshuomingtext", "请李四处理");
        app.clickText("提交");
        assertEquals("转交成功", ShadowToast.getTextOfLatestToast());
        JsonObject moved = record("rectifications", "id", "8001");
        // The transfer stores the new person's id and name on the same record, 8001.
        assertEquals("1002", moved.get("rectificationId").getAsString());
        assertEquals("李四", moved.get("rectificationName").getAsString());

        menu("待整改问题");
        // The record is gone from the list of the user who handed it on.
        assertEquals(null, app.findText("二号楼保洁核查"));

        // 李四 logs in and finds it in his list
        app.current = main;
        // Logs out from the profile tab (ll_tap index 2) and logs in as the other staff member.
        // The new main screen replaces main, so menu() opens from it.
        app.click("ll_tap#2");
        app.click("btn_quit");
        app.type("et_login_phone", "13800000002").type("et_login_password", "123456").click("tv_login_login");
        main = app.current;
        app.click("ll_tap#1");
        menu("待整改问题");
        assertNotNull(app.findText("二号楼保洁核查"));
    }

    /**
     * A task's verification standard lists its items; one is scored as failed and stored; the task done shows
     * its count of rules met and failed.
     */
    @Test
    public void aVerificationStandardIsListedAndScored() {
        start();
        menu("待核查任务");
        app.clickText("园区安保核查");
        app.click("self_check_details");
        assertEquals(VerificationStandardActivity.class, app.current.getClass());
        // Standards are grouped, and opening a group lists its rules.
        app.clickText("门岗管理");
        assertNotNull(app.findText("来访人员登记完整"));
        List<Throwable> crashes = new ArrayList<>();
        // Errors that reach the global Rx handler are collected here instead of crashing while the
        // details screen opens and loads its rule. Resetting right after restores the default
        // handler, so a failure here cannot leak into later tests.
        RxJavaPlugins.setErrorHandler(crashes::add); // a screen's answer that throws would crash the app
        app.clickText("门岗人员着装整齐");
        RxJavaPlugins.reset();
        assertEquals(VerificationStandardDetailsActivity.class, app.current.getClass());
        assertNotNull(app.findText("标准细则：门岗人员着装整齐"));
        // No error reached the handler while the rule's answer was shown.
        assertEquals("the rule's answer is shown whole", "[]", crashes.toString());
        // Flips the rule's result to 未达标.
        app.click("switch_result");
        app.type("edt_check_details_measure", "门岗人员未着工装");
        // A penalty of 4, which the task total shows below.
        typeLine("self_verification_details_directions", "4");
        choose("self_verification_details_people", "李四", "tv_personnel_success");
        app.click("tv_verification_details_success");
        // Saving stores rule r1 with isStandard 2.
        assertEquals("2", status("standardRules", "id", "r1", "isStandard"));
        app.leaveFinished().clickText("门岗管理");
        // Back on the list, reopening the group shows r1's switch checked, which reads as failed.
        assertTrue("the rule reads 未达标", ((Switch) app.find("switch_result")).isChecked());
        // Failing a rule raised a rectification for the chosen person (1002), found by the typed
        // description.
        assertEquals("李四's to rectify", "1002", status("rectifications", "description", "门岗人员未着工装", "rectificationId"));
        app.click("tv_add_qyestuon_success").leaveFinished();     // submitted, each of the two rules sent once
        // The stored check for task 7003 holds one entry per rule, two in all.
        assertEquals(2, record("standardChecks", "mainTaskId", "7003").getAsJsonArray("updateIsStandardParamList").size());
        // The total is the one failed rule's penalty of 4.
        assertEquals("处罚总分：4", app.text("txt_total_penalty"));

        // submitted, the completed task counts its rules by their result and opens them
        app.type("edt_check_details_measure", "门岗已核查").click("tv_check_details_success");
        menu("已完成任务");
        app.clickText("园区安保核查");
        // The two counts are separate views; joined, they read one met and one failed.
        assertEquals("1个达标，1个未达标", app.text("txt_qualified") + app.text("txt_not_qualified"));
        // The counts open the same standard list, grouped as before.
        app.click("ll_qualified");
        assertEquals(VerificationStandardActivity.class, app.current.getClass());
        assertNotNull(app.findText("门岗管理"));
    }
}
