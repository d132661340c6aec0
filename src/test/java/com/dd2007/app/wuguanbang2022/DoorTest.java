package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainSmartDoorActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Jobs 26 and 27: door access (binding, keys, opening) and cards and faces, from the app's start. */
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
        // The menu item opens from its icon (the title beside it takes no taps)
        View title = app.findText(item);
        View icon = ((ViewGroup) title.getParent()).findViewById(R.id.iv_work_tiem_icon);
        icon.performClick();
        return app.settle();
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
    }
}
