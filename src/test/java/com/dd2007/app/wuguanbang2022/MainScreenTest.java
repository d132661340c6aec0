/*
 * Checks, under Robolectric from a staff login, that the main screen has three tabs and that the
 * work tab shows the title of every child of every group stored under `myBusiness`. The store is
 * reset before each test.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's tabs, and the work tab listing the menu the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    @Test
    public void theWorkTabListsTheServedMenu() {
        AppDriver app = new AppDriver().loginAsStaff();
        assertEquals(MainActivity.class, app.current.getClass());
        // The bottom tab bar holds exactly three tabs.
        assertEquals(3, ((CommonTabLayout) app.find("ctl_home_tab")).getTabCount());

        app.click("ll_tap#1");
        String screen = app.screen();
        int listed = 0;
        // Walks each group's `children` array; every title must appear on the screen as a whole
        // quoted label.
        for (JsonObject group : AppDriver.gateway().store().list("myBusiness")) {
            for (JsonElement item : group.getAsJsonArray("children")) {
                String title = item.getAsJsonObject().get("title").getAsString();
                assertTrue(title + " listed", screen.contains("\"" + title + "\""));
                listed++;
            }
        }
        // Ensures the check actually ran: if the menu were empty, the loop would pass without
        // testing anything.
        assertTrue(listed > 0);
    }
}
