package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.home.PersonnelInfoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 28-32: contacts, groups, feedback and its history, community management, notes. */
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

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** Job 28: the home tab's contacts, a colleague searched by name, opened with their details. */
    @Test
    public void aContactFoundByNameOpensWithTheirDetails() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("iv_home_contacts");
        assertTrue(app.screen().contains("\"工程部\""));

        app.type("searchContent", "李四");
        ((EditText) app.find("searchContent")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.settle();
        assertEquals("李四", text(app, "txt_address_book_name"));
        app.click("all#0");

        assertEquals(PersonnelInfoActivity.class, app.current.getClass());
        assertEquals("李四", text(app, "txt_personnel_info_name"));
        assertEquals("13800000002", text(app, "txt_personnel_info_phone"));
        assertEquals("工程部", text(app, "txt_personnel_info_position"));
    }

    @Test
    public void probe() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2");
        System.out.println(app.screen());
        app.click("ll_face_fankui");
        System.out.println(app.screen());
        app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        app.clickText("社区管理");
        System.out.println(app.screen());
        app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        app.clickText("管家记事");
        System.out.println(app.screen());
    }
}
