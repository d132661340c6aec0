/*
 * Drives the app's parking screens end to end under Robolectric through AppDriver, checking both
 * what the screens show and what lands in the gateway's store. Each test logs in as staff, opens
 * the work tab and walks one flow: applying for a monthly card, renewing and changing one,
 * deleting one by swipe, letting a car out free, entering a car from a photo, and showing a gate's
 * collection code. The gateway is shared by every test and reset before each, so all tests start
 * from the same seeded lots, cards, lanes and orders and may change them freely. Expected dates
 * are worked out from today with plusMonths, so the assertions hold whatever day the tests run.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.AccessPhotosActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ApplyCarCardActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.MobileCodeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.ParkingMobileActivity;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerCenterView;
import com.google.gson.JsonObject;
import com.parkingwang.keyboard.view.InputView;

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
 * Parking. Monthly cards (月卡管理: apply, renew, delete), the mobile gate box (移动岗亭) with its records and
 * entry photos (plates read by the OCR stand-in) and its collection code. The screen is tall so the work tab shows the
 * whole menu tree under the top grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ParkingTest {

    @BeforeClass
    public static void backend() {
        // Called once before any test so the shared gateway exists before the first reset and
        // before any AppDriver is built.
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // The tests depend on the seeded store being unchanged, for example exactly three
        // parkingCards in aCardWithoutAPlateIsRefused. Cards and orders edited by one test would
        // otherwise carry over into the next.
        AppDriver.gateway().reset();
    }

    /** Logged in, on the work tab; returns the main activity. */
    private static Activity workTab(AppDriver app) {
        // The #n suffix picks the nth view with that id, counting from zero, so ll_tap#1 is the
        // second bottom tab.
        app.loginAsStaff().click("ll_tap#1");
        return app.current;
    }

    /** Types into a LineControllerCenterView's edit field, as a person would. */
    private static void typeInto(AppDriver app, String lccvId, String text) {
        ((LineControllerCenterView) app.find(lccvId)).getmContentText().setText(text);
        // Settling lets fields worked out from the typed value, such as the amount and the end
        // date, update before the caller reads them.
        app.settle();
    }

    private static String content(AppDriver app, String lccvId) {
        // getContent reads the row's shown value; it is used for picker results and derived dates
        // rather than typed input.
        return ((LineControllerCenterView) app.find(lccvId)).getContent();
    }

    /** The new-card form filled for lot P1, card 标准月卡 (150 a month), 1 space, 12 months. */
    private static void fillNewCard(AppDriver app) {
        // Each picker is confirmed with 确定 without turning its wheel, so it takes its first entry.
        // That is why the lot is 阳光花园地面车场 and the card 标准月卡, which gives 150 × 1 space × 12 months
        // = 1800.00.
        app.click("applyForFonthCard");
        assertEquals(ApplyCarCardActivity.class, app.current.getClass());
        app.click("lccv_apply_car_card_parking_name").clickText("确定");
        assertEquals("阳光花园地面车场", content(app, "lccv_apply_car_card_parking_name"));
        app.click("lccv_apply_car_card_type").clickText("确定");
        assertEquals("标准月卡", content(app, "lccv_apply_car_card_type"));
        typeInto(app, "lccv_apply_car_card_user_name", "陈先生");
        typeInto(app, "lccv_apply_car_card_phone", "13911112222");
        typeInto(app, "lccv_apply_car_card_num", "1");
        typeInto(app, "lccv_apply_car_card_months", "12");
    }

    /**
     * A card applied for the car on the entrance lane, priced with 年付九折: listed, but while it waits for payment the
     * car is a temporary one at the gate box and in 在场车辆.
     */
    @Test
    public void aCardAppliedForAPlateTypedOnThePlateKeyboardIsListed() {
        AppDriver app = new AppDriver();
        Activity main = workTab(app);
        app.clickText("月卡管理");
        fillNewCard(app);
        // The new-card form has no renewal months row, no renewal discount row and no plan-change
        // row.
        assertNull("no renewal or change rows", app.find("lccv_apply_car_card_onenum"));
        assertNull(app.find("lccv_apply_car_card_discount2"));
        assertNull(app.find("lccv_apply_car_card_type2"));
        // the plate, typed on the plate keyboard: the province page first, then letters and digits
        app.click("txt_apply_car_card_numberplate");
        // The keyboard opens on its province page, so 苏 must come first; the letter and the five
        // digits follow on the next page.
        for (String key : new String[]{"苏", "D", "3", "3", "3", "3", "3"}) {
            app.clickText(key);
        }
        app.clickText("完成");
        assertEquals("苏D33333", app.text("txt_apply_car_card_numberplate"));

        // The end date is today plus the 12 typed months, taken from the device clock the same way
        // the form reads it.
        String end = plusMonths(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date()), 12);
        assertEquals("¥ 1800.00", app.text("txt_apply_car_card_amount"));
        assertEquals(end, content(app, "lccv_apply_car_card_end_date"));
        app.click("lccv_apply_car_card_discount1").clickText("确定");
        // Choosing the first discount (年付九折) takes 10% off: 1800.00 × 0.9 = 1620.00.
        assertEquals("¥ 1620.00", app.text("txt_apply_car_card_amount"));

        app.click("txt_apply_car_card_payment");
        // The card is looked up by its plate, which shows the application was stored before the
        // app moved on.
        JsonObject card = AppDriver.gateway().store().find("parkingCards", "carNumbers", "苏D33333");
        assertNotNull(card);
        assertEquals("P1", card.get("parkingId").getAsString());
        assertEquals("1620.00", card.get("totalPrice").getAsString());
        // the stand-in bills it: unpaid, so the app goes on to the payment screen
        assertEquals("PaymentActivity", app.current.getClass().getSimpleName());

        // The driver is pointed back at the main activity without finishing the payment screen, so
        // the card's order stays unpaid.
        app.current = main;
        app.clickText("月卡管理");
        assertNotNull(app.findText("苏D33333"));
        assertNotNull(app.findText("陈先生"));

        app.current = main;
        app.clickText("停车").clickText("移动岗亭");
        // Row #1 is the entrance lane. Its car shows as 临时车 because the card has not been paid.
        assertEquals("苏D33333", app.text("txt_parking_mobile_item_plate_number#1"));
        assertEquals("临时车", app.text("iv_parking_mobile_item_plate_number_type#1"));
        app.click("txt_parking_mobile_item_open#1").click("txt_parking_mobile_vehicle");
        // The lot starts with one monthly car and one temporary car (see
        // theGateBoxRecordsListTheChosenLotsEntries). The unpaid card's car adds a second
        // temporary one, and the monthly count stays at 1.
        assertEquals("1", app.text("txt_record_monthly_card"));
        assertEquals("2", app.text("txt_record_temporary"));
    }

    @Test
    public void aCardWithoutAPlateIsRefused() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("月卡管理");
        fillNewCard(app);
        app.click("txt_apply_car_card_payment");
        // The plate check runs before anything is sent, so the form stays open and the seeded
        // three cards are still all there is.
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        assertEquals(ApplyCarCardActivity.class, app.current.getClass());
        assertEquals(3, AppDriver.gateway().store().list("parkingCards").size());
    }

    @Test
    public void theGateBoxRecordsListTheChosenLotsEntries() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("停车").clickText("移动岗亭");
        // The first lot starts with 48 free spaces. The free-release test counts it up to 49.
        assertEquals("48", app.text("txt_parking_mobile_parking_num"));
        // cars in the lot (车辆档案): the first lot's entries only
        app.click("txt_parking_mobile_vehicle");
        assertEquals("RecordActivity", app.current.getClass().getSimpleName());
        assertNotNull(app.findText("京A12345"));
        assertNotNull(app.findText("浙F22222"));
        // These two plates are entries in other lots, so they are left out of the first lot's
        // list.
        assertNull(app.findText("苏E11111"));
        assertNull(app.findText("粤C24680"));
        // The two entries listed split one monthly card and one temporary car.
        assertEquals("2", app.text("txt_record_total_space"));
        assertEquals("1", app.text("txt_record_monthly_card"));
        assertEquals("1", app.text("txt_record_temporary"));
    }

    /**
     * 离场免费: the exit lane's car is let out free: the lane is empty, the lot's free releases and free spaces count it,
     * and 出入记录 lists it (and the owner of a car with a card; none for one without).
     */
    @Test
    public void aCarLetOutFreeLeavesTheLaneAndTheCountsFollow() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("停车").clickText("移动岗亭");
        // Without a #n suffix the first row is read, which is the exit lane with 浙F22222.
        assertEquals("浙F22222", app.text("txt_parking_mobile_item_plate_number"));
        assertEquals("0", app.text("txt_parking_mobile_free_total"));
        app.click("txt_parking_mobile_item_free");
        // A free release clears the lane's plate, raises the free count from 0 to 1 and frees one
        // space (48 to 49).
        assertEquals("", app.text("txt_parking_mobile_item_plate_number"));
        assertEquals("1", app.text("txt_parking_mobile_free_total"));
        assertEquals("49", app.text("txt_parking_mobile_parking_num"));
        app.click("txt_parking_mobile_access_record");
        assertNotNull(app.findText("浙F22222"));
        assertNotNull(app.findText("王先生"));
        // The text "null" would show if a missing name or phone were joined into a row as text, so
        // its absence covers the card-less car.
        assertNull("a car without a card shows no name or phone", app.findText("null"));
    }

    /**
     * 续费 of an expired card for 2 months, priced by the stand-in and billed unpaid: the end date stays until the order
     * is paid (the test's own call); then the months run on from today and the card is in force. Then 月卡变更.
     */
    @Test
    public void aRenewalMovesTheEndDateOnlyOnceItsOrderIsPaid() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("月卡管理");
        assertEquals(CardManageActivity.class, app.current.getClass());
        // 王先生's 标准月卡 (the first row) for a year with 年付九折: priced and billed 10% off; left unpaid
        app.click("tv_card_manage_cardListTime#0");
        typeInto(app, "lccv_apply_car_card_onenum", "12");
        app.click("lccv_apply_car_card_discount2").clickText("确定");
        assertEquals("¥ 1620.00", app.text("txt_apply_car_card_amount"));
        app.click("txt_apply_car_card_payment");
        // The payment screen gets the bill as JSON in its "json" extra, and the amount it is to
        // take is billFeeVO.receivedAmount.
        assertEquals("1620.00", com.google.gson.JsonParser.parseString(app.current.getIntent().getStringExtra("json"))
                .getAsJsonObject().getAsJsonObject("billFeeVO").get("receivedAmount").getAsString());
        // Backing out of payment and renewal leaves this order unpaid and returns to the card
        // list.
        app.back().leaveFinished();
        assertEquals(CardManageActivity.class, app.current.getClass());
        // the second row is 李女士's card (沪B67890), expired on 2025-12-01
        app.click("tv_card_manage_cardListTime#1");
        assertEquals(ApplyCarCardActivity.class, app.current.getClass());
        // only the renewal rows and the payment: none of the new card's, the edit's or the change's
        assertNull(app.find("lccv_apply_car_card_parking_name"));
        assertNull(app.find("lccv_apply_car_card_end_date2"));
        assertNull(app.find("lccv_apply_car_card_type2"));
        typeInto(app, "lccv_apply_car_card_onenum", "2");
        // 2 months at 300 a month, the price of this card's plan, gives 600.00.
        assertEquals("¥ 600.00", app.text("txt_apply_car_card_amount"));

        app.click("txt_apply_car_card_payment");
        assertEquals(PaymentActivity.class, app.current.getClass());
        JsonObject bill = com.google.gson.JsonParser.parseString(app.current.getIntent().getStringExtra("json")).getAsJsonObject();
        assertEquals("600.00", bill.getAsJsonObject("billFeeVO").get("receivedAmount").getAsString());
        assertEquals(1, bill.get("payState").getAsInt());
        app.clickText("微信扫码");
        // Choosing a way to pay does not move the end date; only the order being paid does.
        assertEquals("2025-12-01", AppDriver.gateway().store().get("parkingCards", "C2").get("endTime").getAsString());

        // Setting payStatus to 1 on the first order in the store marks it paid. The same object is
        // used again for the change order below.
        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", 1);
        AppDriver.gateway().store().update("orders", "id",
                AppDriver.gateway().store().list("orders").get(0).get("id").getAsString(), paid);
        // off the payment screen (the renewal closes with it), out of the list and into it again
        app.click("txt_payment_cancel").leaveFinished().back().leaveFinished();
        app.clickText("月卡管理");
        String end = plusMonths(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date()), 2);
        // The card had already expired, so the 2 months run from today and not from its old end
        // date. The start date stays as it was.
        assertEquals("2025-01-01至" + end, app.text("tv_card_manage_time#1"));
        assertEquals("生效中", app.text("tv_card_manage_cardListState#1"));

        // 月卡变更 of 王先生's 标准月卡 (150), with 3 months left: none chosen is refused; VIP月卡 (300) costs the difference
        // for the days left (收款), billed unpaid, and changes the plan once paid (not renewing it); 经济月卡 (100) then
        // refunds the difference (退款, by the way chosen) and changes it at once
        String left = plusMonths(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date()), 3);
        JsonObject threeMonths = new JsonObject();
        threeMonths.addProperty("endTime", left);
        // An end date exactly 3 months ahead makes the days left, and so the change prices,
        // predictable.
        AppDriver.gateway().store().update("parkingCards", "cardId", "C1", threeMonths);
        // Dividing the milliseconds from now to midnight on the end date by a day rounds down, and
        // the +1 counts today. For example, at 10:00 with the end 90 days ahead, 89.58 days rounds
        // to 89, and 89 + 1 gives 90.
        long days = (java.sql.Date.valueOf(left).getTime() - System.currentTimeMillis()) / 86_400_000L + 1;
        app.click("tv_card_manage_card_change#0").click("txt_apply_car_card_payment");
        // Paying before a new plan is picked is refused with a toast.
        assertEquals("请选择变更月卡", ShadowToast.getTextOfLatestToast());
        app.click("lccv_apply_car_card_type2").wheel(0, "VIP月卡").clickText("确定");
        assertEquals("收款", app.text("txt_apply_car_card_payment"));
        // Going up from 150 to 300 charges the 150 difference per 30 days for the days left. With
        // 90 days that is 150 × 90 / 30 = 450.00.
        assertEquals(String.format(Locale.ROOT, "%.2f", 150.0 * days / 30), content(app, "lccv_apply_car_card_change_money"));
        app.click("txt_apply_car_card_payment").clickText("微信扫码");
        // After only choosing a way to pay, the plan is still 标准月卡; it changes only once the order
        // is marked paid.
        assertEquals("标准月卡", AppDriver.gateway().store().get("parkingCards", "C1").get("cardTypeName").getAsString());
        AppDriver.gateway().store().update("orders", "id",
                AppDriver.gateway().store().list("orders").get(0).get("id").getAsString(), paid);
        app.click("txt_payment_cancel").leaveFinished();
        assertEquals("VIP月卡", app.text("txt_card_manage_parkin_name#0"));
        assertEquals("剩余有效期：" + days + "天", app.text("tv_card_manage_cardListType#0"));
        // Once paid, the plan and the days left are shown, but the end date is the one set above:
        // a change does not extend the card.
        assertEquals(left, AppDriver.gateway().store().get("parkingCards", "C1").get("endTime").getAsString());
        app.click("tv_card_manage_card_change#0").click("lccv_apply_car_card_type2").wheel(0, "经济月卡").clickText("确定");
        assertEquals("退款", app.text("txt_apply_car_card_payment"));
        // Going down from 300 to 100 refunds 200 per 30 days for the days left, with no order to
        // wait on.
        assertEquals(String.format(Locale.ROOT, "%.2f", 200.0 * days / 30), content(app, "lccv_apply_car_card_change_money"));
        app.click("txt_apply_car_card_payment").clickText("支付宝扫码").leaveFinished();
        assertEquals("退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("经济月卡", app.text("txt_card_manage_parkin_name#0"));
    }

    /** 删除 from the swipe menu: swiped open on a row, tapped, confirmed; gone from the list and the stand-in. */
    @Test
    public void aCardDeletedFromItsSwipeMenuLeavesTheList() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("月卡管理");
        RecyclerView list = (RecyclerView) app.find("rv_card_manage");
        View row = list.getChildAt(0);
        assertNotNull(app.findText("京A12345"));
        // The vertical middle of the first row, so every touch lands inside that row.
        float y = row.getTop() + row.getHeight() / 2f;
        // a swipe to the left uncovers the 删除 item (70dp) at the row's right end; a tap there
        touch(list, MotionEvent.ACTION_DOWN, row.getRight() - 10, y);
        // Ten 40px steps make a gradual leftward drag that the row's swipe layout can follow. The
        // up event lands 410px left of the start.
        for (int dx = 40; dx <= 400; dx += 40) {
            touch(list, MotionEvent.ACTION_MOVE, row.getRight() - 10 - dx, y);
        }
        touch(list, MotionEvent.ACTION_UP, row.getRight() - 410, y);
        app.settle();
        // Half of switch_mini_width in from the row's right edge is the middle of the uncovered 删除
        // item.
        float menuX = row.getRight() - app.current.getResources().getDimensionPixelSize(R.dimen.switch_mini_width) / 2f;
        touch(list, MotionEvent.ACTION_DOWN, menuX, y);
        touch(list, MotionEvent.ACTION_UP, menuX, y);
        app.settle();
        assertNotNull(app.findText("您确定要删除月卡吗？"));
        // queding is the confirm button of the delete dialog.
        app.click("queding");

        // The row's card, C1, is removed from the store, not just hidden from the list.
        assertNull(AppDriver.gateway().store().get("parkingCards", "C1"));
        assertNull(app.findText("京A12345"));
        assertNotNull(app.findText("沪B67890"));
    }

    /**
     * 进场拍照: the photo's plate, read by the OCR stand-in, fills the manual-entry form with its colour and the entry
     * gate; submitted, the entry is stored for the lot and listed among its cars.
     */
    @Test
    public void anEntryPhotosRecognisedPlateIsEnteredAndListed() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("停车").clickText("移动岗亭");
        Activity gate = app.current;
        assertEquals(ParkingMobileActivity.class, gate.getClass());
        app.click("txt_parking_mobile_photo_enter");
        assertEquals(VideoRecordingActivity.class, app.current.getClass());
        // A tap on btn_toggle takes a still photo. The recorder then finishes with the photo's
        // path as its result.
        app.find("btn_toggle").performClick();
        app.settle();
        Activity recorder = app.current;
        Intent photo = shadowOf(recorder).getResultIntent();
        // The recognition answer is registered for this photo's path, so reading that photo
        // returns this plate and colour.
        OCR.setResult(photo.getStringExtra("params"),
                "{\"words_result\":{\"number\":\"苏A88668\",\"color\":\"blue\"}}");
        // Robolectric does not hand a finished activity's result to its caller by itself, so the
        // recorder's code and intent are delivered to the gate screen directly.
        shadowOf(gate).receiveResult(recorder.getIntent(), shadowOf(recorder).getResultCode(), photo);
        app.current = gate;
        // Settling after the result lets the gate screen open the manual-entry form, which becomes
        // the current activity.
        app.settle();

        assertEquals(AccessPhotosActivity.class, app.current.getClass());
        assertEquals("苏A88668", ((InputView) app.find("input_view")).getNumber());
        app.click("tv_access_photos_success");
        JsonObject record = AppDriver.gateway().store().find("carRecords", "carNumber", "苏A88668");
        assertNotNull(record);
        assertEquals("P1", record.get("parkingId").getAsString());
        // G1 is the entrance gate of lot P1. The recognised colour blue is stored as carModelType
        // "1".
        assertEquals("G1", record.get("gateId").getAsString());
        assertEquals("1", record.get("carModelType").getAsString());
        assertEquals("2", record.get("isExit").getAsString());

        // The driver goes back to the gate screen; the entry form was finished by its submit.
        app.current = gate;
        app.click("txt_parking_mobile_vehicle");
        assertNotNull(app.findText("苏A88668"));
        assertNull("no owner's phone for a temporary car, nor the staff's", app.findText("13800000000"));
    }

    /**
     * 收款码 for the exit car: the screen loads the image of the gate's collection code that the stand-in gave, and a
     * refresh loads a new one. (Robolectric's bitmaps keep no decoded pixels, so the image is checked by the code asked.)
     * Then 现金 for that car and for the next one on the lane.
     */
    @Test
    public void theGatesCollectionCodeIsShownAndRefreshed() {
        AppDriver app = new AppDriver();
        workTab(app);
        app.clickText("停车").clickText("移动岗亭");
        // The charge button on the exit lane opens a choice of ways to pay, and 收款码 shows the
        // gate's code.
        app.click("txt_parking_mobile_item_charge").clickText("收款码");
        assertEquals(MobileCodeActivity.class, app.current.getClass());
        String first = AppDriver.gateway().store().get("gateQrCodes", "G2").get("code").getAsString();
        // The image request carries the code stored for gate G2, so the picture is of that gate's
        // current code.
        assertEquals(first, AppDriver.gateway().lastRequest("parking/gateQrImage").get("code").getAsString());
        assertNotNull(((ImageView) app.find("iv_mobile_code_code")).getDrawable());

        app.click("txt_mobile_code_refresh");
        String second = AppDriver.gateway().store().get("gateQrCodes", "G2").get("code").getAsString();
        // A refresh replaces G2's stored code and requests the image for the new one.
        assertFalse(first.equals(second));
        assertEquals(second, AppDriver.gateway().lastRequest("parking/gateQrImage").get("code").getAsString());

        // 现金 for the exit car, then for the next car on that lane: each time the car on the lane is charged and let out
        app.back().leaveFinished().click("txt_parking_mobile_item_charge").clickText("现金");
        // The exit car's fee of 20 is taken in cash and added to the cash total.
        assertEquals("20", app.text("txt_parking_mobile_total_cash"));
        JsonObject next = new JsonObject();
        next.addProperty("carNumber", "鲁K55555");
        next.addProperty("needFee", "5");
        // A new car with a fee of 5 is put on the G2 lane. Pulling to refresh loads it before it
        // is charged.
        AppDriver.gateway().store().update("gateCars", "gateId", "G2", next);
        app.pull("smartRefresh").click("txt_parking_mobile_item_charge").clickText("现金");
        assertEquals("", app.text("txt_parking_mobile_item_plate_number"));
        // The second cash charge empties the lane again and brings the total to 20 + 5 = 25.
        assertEquals("25", app.text("txt_parking_mobile_total_cash"));
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // x and y are in the list's coordinates. Each event has its own down time, and the list's
        // touch handling uses the action and position.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(event);
        // A MotionEvent from obtain is pooled, so it is recycled once dispatched.
        event.recycle();
    }

    /**
     * Calendar.add keeps the day of month where it can and otherwise moves it back to the last day
     * of the shorter month, so the 31st plus one month lands on that month's last day.
     */
    static String plusMonths(String day, int months) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(day));
            calendar.add(Calendar.MONTH, months);
            return format.format(calendar.getTime());
        } catch (java.text.ParseException e) {
            // Only a day not in yyyy-MM-dd form fails to parse; every caller passes a date
            // formatted that way.
            throw new IllegalStateException(e);
        }
    }
}
