package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AddDeviceActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListItemActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 21: charging devices (jobs 22-24 not yet tested, see the report). */
@RunWith(RobolectricTestRunner.class)
public class ChargingTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    /**
     * Opens the work-menu item with this path as its tap does (GoToPath with the served menu entry). The work tab's lower
     * menu list is laid out with height 0 under Robolectric, so its rows cannot be tapped by their text.
     */
    private static AppDriver open(AppDriver app, android.app.Activity main, String path) {
        app.current = main;
        com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity item = new com.dd2007.app.wuguanbang2022.mvp.model.entity.WorkEntity();
        item.setPath(path + "@jumpType=app");
        item.setMenuType("charging");
        com.dd2007.app.wuguanbang2022.view.GoToPath.getInstance().goToPath(app.current, item);
        return app.settle();
    }

    private static void fill(AppDriver app, String id, String text) {
        ((LineControllerView) app.find(id)).getmContentText().setText(text);
    }

    /** Job 21: the device list, and a device added from a charging project (a missing field refused first). */
    @Test
    public void devicesAreListedAndAnAddedDeviceJoinsThem() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1");
        android.app.Activity main = app.current;
        open(app, main, "name=cdsb");
        assertEquals(ChargingItemListActivity.class, app.current.getClass());
        assertNotNull(app.findText("1号车棚充电桩"));

        open(app, main, "name=cdxm");
        app.click("rl_charging_item_list#0");
        assertEquals(ChargingItemListItemActivity.class, app.current.getClass());
        app.click("tv_charging_item_list_item_success");
        assertEquals(AddDeviceActivity.class, app.current.getClass());

        app.clickText("保存");
        assertEquals("请选择充电桩类型", ShadowToast.getTextOfLatestToast());

        app.click("txt_add_device_type").clickText("确定");
        app.click("txt_add_device_model").clickText("确定");
        fill(app, "txt_add_device_number", "CDZ-2001");
        fill(app, "txt_add_device_name", "3号车棚充电桩");
        fill(app, "txt_add_device_quantity", "20");
        fill(app, "txt_add_device_location", "3号车棚");
        fill(app, "txt_add_device_time", "90");
        app.clickText("保存");

        JsonObject added = AppDriver.gateway().store().find("chargeDevices", "deviceNum", "CDZ-2001");
        assertNotNull(added);
        assertEquals("5001", added.get("projectId").getAsString());
        assertEquals("十路插座", added.get("deviceType").getAsString());

        open(app, main, "name=cdsb");
        assertNotNull(app.findText("3号车棚充电桩"));
    }
}
