/*
 * Robolectric tests that drive the app through AppDriver by logging in as staff and clicking views
 * by id or visible text, then check both the screens and the backend store that
 * AppDriver.gateway() exposes. The store is both input and record: tests read balances, texted
 * codes, orders and withdrawal accounts from it, and one test writes a card and later marks an
 * order paid straight in it. openSplittingHome reaches the splitting home and hands back the main
 * screen so a test can reopen the home later, and withdraw carries on from that home to a
 * submitted withdrawal form. The gateway is created once per class and reset before every test,
 * and every test assumes the seeded state, such as a 1500.00 withdrawable balance.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.PaymentActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountOperationActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.AccountSplittingHomeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.FzTransactionRecordsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.RecordsListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.account_splitting.WithdrawDepositResultActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.parking_mobile.CardManageActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Account splitting and withdrawal, payment by QR, the image viewer. */
@RunWith(RobolectricTestRunner.class)
public class SplittingTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Runs before every test because tests change the store (the withdrawal test lowers fzb1
        // to 1300.00) while later tests still expect 1500.00 and a single txRecords entry.
        AppDriver.gateway().reset();
    }

    private static JsonObject balance(String id) {
        // Reads the balance record live from the store rather than from a screen, so a test can
        // confirm what the backend kept; the tests only use id fzb1.
        return AppDriver.gateway().store().get("fzBalances", id);
    }

    /** The profile tab's 提现对账 row opens the splitting home. */
    private static Activity openSplittingHome(AppDriver app) {
        app.loginAsStaff();
        app.click("ll_tap#2");
        // Captured after the tab switch but before ll_fenzhang, so the returned activity is the
        // tab host and not the splitting home; a test sets it back as current to open a fresh
        // home.
        Activity main = app.current;
        app.click("ll_fenzhang");
        assertEquals(AccountSplittingHomeActivity.class, app.current.getClass());
        return main;
    }

    private static void fill(AppDriver app, String id, String text) {
        ((LineControllerView) app.find(id)).getmContentText().setText(text);
        // The text is set straight on the row's content field instead of typed, so the settle
        // gives the screen a chance to react before the next click.
        app.settle();
    }

    /** From the home's withdraw button and the balance-type picker to the withdrawal form, filled in. */
    private static void withdraw(AppDriver app, String amount) {
        // The balance-type picker is confirmed with its preselected entry; the next check shows
        // that entry leads to the same 1500.00 the home shows.
        app.click("txt_account_splitting_home_cashed").clickText("确定");
        assertEquals(AccountOperationActivity.class, app.current.getClass());
        // Precondition for every caller: the form must still show the full 1500.00, so withdraw
        // only works before any withdrawal has gone through.
        assertEquals("1500.00", ((LineControllerView) app.find("id_access_binding_elevator_wtx_money")).getContent());
        fill(app, "id_access_binding_elevator_money", amount);
        fill(app, "id_access_binding_elevator_psw", "888888");
        // The code is read from the store after txt_code is clicked, taking whatever code is held
        // for 13800000000 at that moment.
        app.click("txt_code").type("edit_account", AppDriver.gateway().store().get("smsCodes", "13800000000").get("code").getAsString());
        app.click("txt_confirm_button");
    }

    @Test
    public void splittingHomeShowsTheBalanceAndThisWeeksRecords() {
        AppDriver app = new AppDriver();
        openSplittingHome(app);
        assertEquals("1500.00", app.text("txt_account_splitting_home_real_wtx_money"));
        // The available 1500.00 and the total 2600.00 are separate figures on the home, so the
        // test checks both.
        assertEquals("2600.00", app.text("txt_account_splitting_home_total_money"));
        assertEquals("充电桩余额", app.text("txt_account_splitting_home_balance_type"));
        assertEquals("35.50", app.text("txt_account_splitting_home_message_money"));
        // today's two charging-pile collections (118.80 + 29.70); the one 40 days ago is outside this week
        assertEquals("交易金额 148.50", app.text("txt_account_splitting_home_js_total"));
        assertEquals("结算金额 150.00", app.text("txt_account_splitting_home_pay_total"));

        // the day's row opens that day's transactions
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The records list labels each day with the same yyyy-MM-dd form, so today's row is found
        // by its text.
        app.clickText(today);
        assertEquals(FzTransactionRecordsActivity.class, app.current.getClass());
        assertNotNull(app.findText("1号楼充电桩A01"));
        assertNotNull(app.findText("2号楼充电桩B03"));
        // Only today's rows are listed, so A02 must not appear among them.
        assertNull(app.findText("1号楼充电桩A02"));

        // 缴费's row of today opens the transactions it sums
        app.back().leaveFinished().click("ll_account_splitting_home_balance_type").wheel(0, "缴费余额").clickText("确定");
        assertEquals("交易金额 497.50", app.text("txt_account_splitting_home_js_total"));
        app.clickText(today);
        assertNotNull(app.findText("1号楼1单元101"));
        assertNotNull(app.findText("2号楼2单元202"));

        // 更多 filtered to 翠湖苑: only its collection, and its row only its transactions
        app.back().leaveFinished().click("ll_account_splitting_home_balance_type").wheel(0, "充电桩余额").clickText("确定");
        app.click("txt_account_splitting_home_more").clickText("筛选").clickText("翠湖苑").click("tv_menu_success");
        // The filtered total 30.00 is well below the home's 148.50, and the row below then holds
        // B03 but not A01.
        assertEquals("交易金额  30.00", app.text("txt_fz_collection_pay_total"));
        app.clickText(today);
        assertNotNull(app.findText("2号楼充电桩B03"));
        assertNull(app.findText("1号楼充电桩A01"));
    }

    @Test
    public void withdrawalWithinTheBalanceLowersItAndIsListed() {
        AppDriver app = new AppDriver();
        Activity main = openSplittingHome(app);
        withdraw(app, "200");
        assertEquals(WithdrawDepositResultActivity.class, app.current.getClass());
        // 1500.00 minus 200 leaves 1300.00, already stored while the result screen is still
        // showing.
        assertEquals("1300.00", balance("fzb1").get("realWtxMoney").getAsString());

        app.click("txt_confirm");
        // The result screen's confirm leaves the driver without a usable current screen, so the
        // test points it back at the main screen and opens a new home, which must load the lowered
        // balance.
        app.current = main;
        app.click("ll_fenzhang");
        assertEquals("1300.00", app.text("txt_account_splitting_home_real_wtx_money"));
        app.clickText("提现记录");
        assertEquals(RecordsListActivity.class, app.current.getClass());
        assertNotNull(app.findText("-200.00元"));
        assertNotNull(app.findText("提现中"));
        // The -300.00 row was already in the store, so the list shows it next to the new
        // withdrawal.
        assertNotNull(app.findText("-300.00元"));
    }

    /** Then a changed channel is kept and a changed password is the one that withdraws, each after the code texted. */
    @Test
    public void withdrawalsBelowTheMinimumAboveTheBalanceOrWithAWrongCodeAreRefused() {
        AppDriver app = new AppDriver();
        openSplittingHome(app);
        withdraw(app, "50");
        // 50 is below the 100 minimum, so the form refuses it with only a toast and stays open.
        assertEquals("单笔提现金额不能低于100元", ShadowToast.getTextOfLatestToast());
        assertEquals(AccountOperationActivity.class, app.current.getClass());

        // 1600 exceeds the 1500.00 available, so submitting again with the code already typed
        // brings a failure dialog quoting that limit.
        fill(app, "id_access_binding_elevator_money", "1600");
        app.click("txt_confirm_button");
        assertEquals(AccountOperationActivity.class, app.current.getClass());
        assertNotNull(app.findText("操作失败"));
        assertNotNull(app.findText("提现金额不能大于可提现金额1500.00元"));

        // a made-up code (the sent ones have six digits)
        fill(app, "id_access_binding_elevator_money", "200");
        app.type("edit_account", "12345").click("txt_confirm_button");
        assertNotNull(app.findText("验证码错误"));
        assertEquals("1500.00", balance("fzb1").get("realWtxMoney").getAsString());
        // The refused attempts left no mark: the balance is untouched and the store still holds
        // just its one transaction record.
        assertEquals(1, AppDriver.gateway().store().list("txRecords").size());

        // 修改提现通道 to 支付宝: refused with a wrong code, kept with the one texted
        app.clickText("取消").clickText("修改提现通道").click("id_account_operation_tongdao").clickText("支付宝提现").clickText("确定");
        fill(app, "id_account_operation_name2", "张三");
        fill(app, "id_account_operation_name3", "13812345678");
        fill(app, "id_access_binding_elevator_psw", "888888");
        app.click("txt_code").type("edit_account", "12345").click("txt_confirm_button");
        assertNotNull(app.findText("验证码错误"));
        // After the wrong code the stored account keeps its old canal value 1.
        assertEquals(1, AppDriver.gateway().store().get("withdrawalAccounts", "wa1").get("withdrawalCanal").getAsInt());
        app.clickText("取消").type("edit_account", sentCode()).click("txt_confirm_button");
        assertNotNull(app.findText("修改成功"));
        JsonObject account = AppDriver.gateway().store().get("withdrawalAccounts", "wa1");
        // With the texted code the change is saved: choosing 支付宝提现 stores canal 0 and the second
        // field's phone number.
        assertEquals(0, account.get("withdrawalCanal").getAsInt());
        assertEquals("13812345678", account.get("parameter2").getAsString());
        // 修改密码 to 654321: the old password no longer withdraws, the new one does
        app.clickText("确定").leaveFinished().click("txt_update_pwd");
        fill(app, "id_access_binding_elevator_psw", "654321");
        fill(app, "id_access_binding_elevator_psw_new", "654321");
        app.click("txt_code").type("edit_account", sentCode()).click("txt_confirm_button").clickText("确定").leaveFinished();
        fill(app, "id_access_binding_elevator_psw", "888888");
        // Submitting a withdrawal with the old 888888 now fails on the password, not on the code.
        app.click("txt_code").type("edit_account", sentCode()).click("txt_confirm_button");
        assertNotNull(app.findText("提现密码错误"));
        fill(app, "id_access_binding_elevator_psw", "654321");
        // After closing the error dialog the form still holds 200 from earlier and the code typed
        // just before, so only the password differs from the refused try.
        app.clickText("取消").click("txt_confirm_button");
        assertEquals(WithdrawDepositResultActivity.class, app.current.getClass());
    }

    private static String sentCode() {
        return AppDriver.gateway().store().get("smsCodes", "13800000000").get("code").getAsString();
    }

    /**
     * On the work tab's 月卡管理, a card awaiting payment (its bill BT1 is in seed-splitting.json) goes to 去缴费; a
     * payment way chosen, PaymentActivity shows the QR of the order the stand-in made, and the order stays unpaid. The
     * screen never asks after the order again: once the test marks it paid (and settles the card, as the backend's
     * payment callback would), leaving the screen reloads the card list, which shows the card in force.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aCardsBillIsPaidByTheQrOfItsOrder() throws Exception {
        // The card is put in the store before login, so the card list loads it with the others; it
        // carries no amount, so the order's 300.0 comes from bill BT1.
        JsonObject card = new JsonObject();
        card.addProperty("id", "C5");
        card.addProperty("cardId", "C5");
        card.addProperty("projectId", "5001");
        card.addProperty("parkingId", "P1");
        card.addProperty("cardRuleId", "R2");
        card.addProperty("cardTypeName", "VIP月卡");
        card.addProperty("userName", "孙先生");
        card.addProperty("userPhone", "13900000005");
        card.addProperty("carNumbers", "苏A55555");
        card.addProperty("surplusDay", -1);
        card.addProperty("monthCardStatus", 5);
        card.addProperty("monthCardStatusText", "待缴费");
        card.addProperty("billTempId", "BT1");
        AppDriver.gateway().store().put("parkingCards", card);

        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#1").clickText("月卡管理");
        assertEquals(CardManageActivity.class, app.current.getClass());
        Activity cards = app.current;
        app.clickText("去缴费");
        assertEquals(PaymentActivity.class, app.current.getClass());
        // Neither QR view is in the layout until a payment way is chosen.
        assertNull("no QR before the order", app.find("rv_qr"));
        assertNull(app.find("iv_qr"));
        app.clickText("微信扫码");

        List<JsonObject> orders = AppDriver.gateway().store().list("orders");
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        assertEquals("300.0", order.get("receivedAmount").getAsString());
        assertEquals("孙先生", order.get("payerUserName").getAsString());
        assertEquals("BT1", order.getAsJsonArray("billFeeVO").get(0).getAsJsonObject().get("billTempId").getAsString());
        assertEquals(View.VISIBLE, app.find("rv_qr").getVisibility());
        // Decoding the shown image proves it encodes exactly the order's qrContent, not merely
        // that an image is present.
        assertEquals(order.get("qrContent").getAsString(), decode(((ImageView) app.find("iv_qr")).getDrawable()));
        app.settle();
        assertEquals(PaymentActivity.class, app.current.getClass());
        // After settling, the screen is still up and the order is still unpaid (payStatus 0),
        // since nothing on the screen marks it paid.
        assertEquals(0, AppDriver.gateway().store().get("orders", order.get("id").getAsString()).get("payStatus").getAsInt());

        JsonObject paid = new JsonObject();
        paid.addProperty("payStatus", 1);
        // Sets payStatus 1 on the order whose id field matches, as a completed payment would.
        AppDriver.gateway().store().update("orders", "id", order.get("id").getAsString(), paid);
        JsonObject inForce = new JsonObject();
        inForce.addProperty("monthCardStatus", 1);
        inForce.addProperty("monthCardStatusText", "生效中");
        AppDriver.gateway().store().update("parkingCards", "cardId", "C5", inForce);
        Activity payment = app.current;
        app.click("txt_payment_cancel");
        assertTrue(payment.isFinishing());
        // as the system does, the finished screen's result goes back to the list that started it
        app.returnTo(cards);
        assertNull(app.findText("去缴费"));
        View row = app.findText("苏A55555");
        // The text view for the plate sits somewhere inside the row, so the loop climbs ancestors
        // until one contains the status view rather than assuming a nesting depth.
        while (row.findViewById(R.id.tv_card_manage_cardListState) == null) {
            row = (View) row.getParent();
        }
        assertEquals("生效中", ((TextView) row.findViewById(R.id.tv_card_manage_cardListState)).getText().toString());
        // A card in force offers 续费 where the unpaid card offered 去缴费.
        assertEquals("续费", ((TextView) row.findViewById(R.id.tv_card_manage_cardListTime)).getText().toString());
    }

    private static String decode(Drawable drawable) throws Exception {
        // The cast requires a bitmap-backed drawable; any other kind fails the test here.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Copies all pixels into one ARGB array with a row stride of the width, so a 200 by 200
        // image fills 40000 ints.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // HybridBinarizer turns the luminance into black and white, and QRCodeReader throws if it
        // finds no code, which fails the test.
        return new QRCodeReader().decode(binary).getText();
    }

    /** A mini-program's playVideo event opens the viewer on the pictures it sent; it pages through them. */
    @Test
    public void imageViewerOpensThePicturesGivenAndPagesThroughThem() throws Exception {
        AppDriver app = new AppDriver().loginAsStaff();
        List<String> links = new ArrayList<>();
        JSONArray list = new JSONArray();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            File file = new File(app.current.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // Each file is a real 4 by 4 PNG in the cache folder, so the viewer can load it
                // from its path.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            links.add(file.getPath());
            JSONObject item = new JSONObject();
            item.put("link", file.getPath());
            // Every entry carries its path under link, the field the viewer's event handler takes
            // the pictures from.
            list.add(item);
        }
        JSONObject event = new JSONObject();
        event.put("data", list);
        // deliver returning true shows the event was handled; the callback passed in ignores any
        // reply.
        assertTrue(DCUniMPSDK.deliver("__UNI__PLACEHOLDER", "playVideo", event, data -> { }));
        // Lets the delivered event start the viewer before the checks look for it.
        app.settle();

        assertEquals(ImageShowActivity.class, app.current.getClass());
        ViewPager2 pager = (ViewPager2) app.find("view_pager_image");
        assertEquals(3, pager.getAdapter().getItemCount());
        // the viewer opens at its default position 1 (the second picture) when no getPosition is given
        assertEquals(1, pager.getCurrentItem());
        // The title counts from 1, so position 1 of 3 items reads 2/3.
        assertNotNull(app.findText("查看图片/视频2/3"));
        assertEquals(links.get(1), shownUrl(app, pager));

        // Paging in both directions shows the title and the loaded picture follow the current item
        // each time.
        pager.setCurrentItem(2);
        app.settle();
        assertNotNull(app.findText("查看图片/视频3/3"));
        assertEquals(links.get(2), shownUrl(app, pager));
        pager.setCurrentItem(0);
        app.settle();
        assertNotNull(app.findText("查看图片/视频1/3"));
        assertEquals(links.get(0), shownUrl(app, pager));
    }

    private static String shownUrl(AppDriver app, ViewPager2 pager) {
        Fragment page = ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
        assertNotNull(page);
        // The page's image view must be visible, not just present.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.iv_image_show_page).getVisibility());
        // The picture's path comes back through the page fragment's imageUrl argument, so it can
        // be compared with the file written.
        return page.getArguments().getString("imageUrl");
    }
}
