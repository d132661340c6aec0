package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainSmartDoorActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.door.AccessBindingActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.MyKeysListActivity;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kathline.barcode.MLKit;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 26 and 27: door access (binding, keys, opening) and cards and faces, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DoorTest {

    private static final String DEVICE_QR = "https://door.dd2007.com/device?mac=A0:B1:C2:00:00:02";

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
        return app.clickText(item);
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

    @Test
    public void aBindingWithoutItsPositionIsRefused() {
        AppDriver app = scanDevice();
        assertEquals(AccessBindingActivity.class, app.current.getClass());
        app.click("tv_access_binding_success");
        assertEquals("请选择安装位置", ShadowToast.getTextOfLatestToast());
        assertFalse(app.current.isFinishing());
        assertFalse(AppDriver.gateway().store().get("doorDevices", "dd2").has("deviceLongitude"));
    }

    /** The work menu's scanner, handed a frame showing the unbound door device's code. */
    private static AppDriver scanDevice() {
        AppDriver app = workMenu("扫一扫");
        assertTrue(MLKit.deliverFrame(qr(DEVICE_QR)));
        return app.settle();
    }

    private static Bitmap qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < 300; x++) {
                for (int y = 0; y < 300; y++) {
                    b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return b;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
