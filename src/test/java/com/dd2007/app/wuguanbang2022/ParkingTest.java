package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ApplyCarCardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerCenterView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Job 25: parking. Monthly cards (月卡管理: apply, renew, delete), the mobile gate box (移动岗亭) with its records and
 * entry photos. The screen is tall so the work tab shows the whole menu tree under the top grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ParkingTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    /** Logged in, on the work tab; returns the main activity. */
    private static Activity workTab(AppDriver app) {
        app.loginAsStaff();
        // a cold first start may take longer than one settle
        for (int i = 0; i < 3 && app.find("ll_tap#1") == null; i++) {
            app.settle();
        }
        app.click("ll_tap#1");
        return app.current;
    }

    /** Types into a LineControllerCenterView's edit field, as a person would. */
    private static void typeInto(AppDriver app, String lccvId, String text) {
        ((LineControllerCenterView) app.find(lccvId)).getmContentText().setText(text);
        app.settle();
    }

    private static String content(AppDriver app, String lccvId) {
        return ((LineControllerCenterView) app.find(lccvId)).getContent();
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** The new-card form filled for lot P1, card 标准月卡 (150 a month), 1 space, 3 months. */
    private static void fillNewCard(AppDriver app) {
        app.click("applyForFonthCard");
        assertEquals(ApplyCarCardActivity.class, app.current.getClass());
        app.click("lccv_apply_car_card_parking_name").clickText("确定");
        assertEquals("阳光花园地面车场", content(app, "lccv_apply_car_card_parking_name"));
        app.click("lccv_apply_car_card_type").clickText("确定");
        assertEquals("标准月卡", content(app, "lccv_apply_car_card_type"));
        typeInto(app, "lccv_apply_car_card_user_name", "陈先生");
        typeInto(app, "lccv_apply_car_card_phone", "13911112222");
        typeInto(app, "lccv_apply_car_card_num", "1");
        typeInto(app, "lccv_apply_car_card_months", "3");
    }

    @Test
    public void aCardAppliedForAPlateTypedOnThePlateKeyboardIsListed() {
        AppDriver app = new AppDriver();
        Activity main = workTab(app);
        app.clickText("月卡管理");
        fillNewCard(app);
        // the plate, typed on the plate keyboard: the province page first, then letters and digits
        app.click("txt_apply_car_card_numberplate");
        for (String key : new String[]{"苏", "A", "8", "8", "6", "6", "8"}) {
            app.clickText(key);
        }
        app.clickText("完成");
        assertEquals("苏A88668", text(app, "txt_apply_car_card_numberplate"));

        String end = plusMonths(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date()), 3);
        assertEquals("¥ 450.00", text(app, "txt_apply_car_card_amount"));
        assertEquals(end, content(app, "lccv_apply_car_card_end_date"));

        app.click("txt_apply_car_card_payment");
        JsonObject card = AppDriver.gateway().store().find("parkingCards", "carNumbers", "苏A88668");
        assertNotNull(card);
        assertEquals("P1", card.get("parkingId").getAsString());
        assertEquals("450.00", card.get("totalPrice").getAsString());
        // the stand-in bills it: unpaid, so the app goes on to the payment screen
        assertEquals("PaymentActivity", app.current.getClass().getSimpleName());

        app.current = main;
        app.clickText("月卡管理");
        assertNotNull(app.findText("苏A88668"));
        assertNotNull(app.findText("陈先生"));
    }

    @Test
    public void aCardWithoutAPlateIsRefused() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("月卡管理");
        fillNewCard(app);
        app.click("txt_apply_car_card_payment");
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(ApplyCarCardActivity.class, app.current.getClass());
        assertEquals(3, AppDriver.gateway().store().list("parkingCards").size());
    }

    @Test
    public void theGateBoxRecordsListTheChosenLotsEntries() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("停车").clickText("移动岗亭");
        assertEquals("48", text(app, "txt_parking_mobile_parking_num"));
        // cars in the lot (车辆档案): the first lot's entries only
        app.click("txt_parking_mobile_vehicle");
        assertEquals("RecordActivity", app.current.getClass().getSimpleName());
        assertNotNull(app.findText("京A12345"));
        assertNotNull(app.findText("浙F22222"));
        assertNull(app.findText("苏E11111"));
        assertNull(app.findText("粤C24680"));
    }

    static String plusMonths(String day, int months) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(day));
            calendar.add(Calendar.MONTH, months);
            return format.format(calendar.getTime());
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
