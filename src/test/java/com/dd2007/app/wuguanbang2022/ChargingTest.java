package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AAChartView;
import com.dd2007.app.wuguanbang2022.AAChartCoreLib.AAChartCreator.AASeriesElement;

import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AddDeviceActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.AnalysisRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BillingSettingsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.BusinessAnalysisActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingDeviceListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ChargingItemListItemActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.ConsumeRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceDetailsActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceOfflineRecordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.DeviceRechargeActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.charge.SetMealRechargeActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.UnaryOperator;

/**
 * Charging devices; a project's billing changed and saved; the consumption of a chosen month; the recharge
 * chart drawn from the served figures. The later tests open the work menu by its shown text on a tall screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargingTest {
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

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

    /**
     * The device list, and a device added to 翠湖苑 (a missing field refused first): the project's row counts it,
     * its 使用详情 shows it unused; edited to more sockets, it has them (still in 翠湖苑).
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void devicesAreListedAndAnAddedDeviceJoinsThem() {
        AppDriver app = workTab();
        android.app.Activity main = app.current;
        open(app, main, "name=cdsb");
        assertEquals(ChargingItemListActivity.class, app.current.getClass());
        assertNotNull(app.findText("1号车棚充电桩"));

        open(app, main, "name=cdxm");
        app.click("rl_charging_item_list#1");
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
        assertEquals("5002", added.get("projectId").getAsString());
        assertEquals("十路插座", added.get("deviceType").getAsString());

        // 翠湖苑's offline devices: the new one, with its place and its sockets, all free
        open(app, main, "name=cdxm");
        assertEquals("1", app.text("iv_charging_item_list_device#1"));
        app.click("iv_charging_item_list_device#1");
        assertEquals("3号车棚", app.text("iv_charging_item_list_locale#0"));
        assertEquals("0", app.text("iv_charging_item_list_mouth#0"));
        assertEquals("20", app.text("iv_charging_item_list_users_shiyong#0"));
        app.clickText("3号车棚充电桩");
        fill(app, "txt_add_device_quantity", "24");
        app.clickText("保存");
        open(app, main, "name=cdxm").click("iv_charging_item_list_device#1");
        assertEquals("24", app.text("iv_charging_item_list_users_shiyong#0"));
        assertEquals("翠湖苑", app.text("iv_charging_item_list_time#0"));

        open(app, main, "name=jyfx").clickText("设备分析").clickText("3号车棚充电桩");
        assertEquals(DeviceDetailsActivity.class, app.current.getClass());
        assertEquals("0", app.text("txt_device_details_value#1"));
        assertNotNull(app.findText("24号"));
    }

    /**
     * On 充电设备, a socket switched on is shown occupied and on, with who switched it, when the device is opened
     * again (switched off, it shows no one); the device list and 设备分析 count it. 设备分析 ranks the devices of the chosen
     * period; a device opens its details (socket states, its sockets' uses in the chosen period) and its offline records.
     * 翠湖苑 has none of them.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aDevicesDetailsShowItsRecordsAndASocketSwitchedOnShowsOn() {
        // the seeded charges are of the days before 2026-12-14: they keep their distance from today
        long shift = ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 14), LocalDate.now());
        moveSeededCharges(time -> time.plusDays(shift));
        JsonObject use = new JsonObject();
        use.addProperty("deviceNum", "CDZ-1001");
        use.addProperty("socketNum", "7");
        Calendar daysAgo = Calendar.getInstance();
        daysAgo.add(Calendar.DAY_OF_YEAR, -45);
        use.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(daysAgo.getTime()));
        AppDriver.gateway().store().put("socketUseDetails", use);
        AppDriver app = workTab();
        Activity main = app.current;
        open(app, main, "name=cdsb");
        Activity devices = app.current;
        app.click("ll_charging_item_list_users#0");
        assertEquals(ChargingDeviceListActivity.class, app.current.getClass());
        app.click("tv_charging_device_socket_num#0").click("switch_charging_state");
        app.current = devices;
        app.click("ll_charging_item_list_users#0");
        assertEquals("占用", app.text("tv_charging_device_socket_state#0"));
        app.click("tv_charging_device_socket_num#0");
        assertTrue(((Switch) app.find("switch_charging_state")).isChecked());
        assertEquals("13800000000", app.text("tv_charging_user_account"));
        app.click("switch_charging_state");
        assertNull("switched off: no user", app.find("tv_charging_user_account"));
        app.click("switch_charging_state");
        open(app, main, "name=cdsb");
        assertEquals("4", app.text("iv_charging_item_list_mouth#0"));
        assertEquals("6", app.text("iv_charging_item_list_users_shiyong#0"));

        app.current = main;
        app.clickText("充电桩").clickText("经营分析").clickText("设备分析");
        assertEquals(DeviceRechargeActivity.class, app.current.getClass());
        assertEquals("4", app.text("txt_consume_recharge_number#4"));
        // ranked by the period's charges: CDZ-1001 charged 4 times in the last 30 days; in 60, once more (45 days ago, on
        // socket 7), so 4 of its 10 sockets were used
        assertEquals("4", app.text("txt_device_recharge_item_item_1"));
        assertEquals("11小时30分", app.text("txt_device_recharge_item_item_2"));
        app.clickText("过去60天");
        assertEquals("5", app.text("txt_device_recharge_item_item_1"));
        assertArrayEquals(new Object[]{"CDZ-1001", 40.0}, (Object[]) ((AASeriesElement) ((AAChartView) app.find("aachart_view"))
                .getOptions().series[0]).data[0]);
        app.clickText("1号车棚充电桩");
        assertEquals(DeviceDetailsActivity.class, app.current.getClass());
        // 总消费 and 总利润: the sums of its charges
        assertEquals("12.5", app.text("txt_device_details_value#1"));
        assertEquals("8.78", app.text("txt_device_details_value#3"));
        assertEquals("使用中", app.text("txt_device_details_charge_value#0"));
        assertEquals("空闲中", app.text("txt_device_details_charge_value#3"));
        assertNull(app.findText("7号插座"));
        app.clickText("过去60天");
        assertNotNull(app.findText("7号插座"));
        app.click("txt_device_details_offline");
        assertEquals(DeviceOfflineRecordActivity.class, app.current.getClass());
        assertNotNull(app.findText("2026-12-05 04:40:00"));

        app.back().leaveFinished().back().leaveFinished();
        assertEquals(DeviceRechargeActivity.class, app.current.getClass());
        titleButton(app);
        app.clickText("翠湖苑").click("tv_menu_success");
        assertEquals("0", app.text("txt_consume_recharge_number#0"));
        assertNull(app.findText("1号车棚充电桩"));
    }

    /** Logged in, on the work tab (a tall screen, so the lower menu list has rows). */
    private static AppDriver workTab() {
        return new AppDriver().loginAsStaff().click("ll_tap#1");
    }

    /** Taps the title bar's right-hand button (保存, 全部项目) of the current screen. */
    private static void titleButton(AppDriver app) {
        ((BaseActivity<?>) app.current).getBtnRight().performClick();
        app.settle();
    }

    /** The view with this id on the page of a pager that is in view (other pages hold the same ids). */
    private static View onScreen(AppDriver app, String id) {
        for (int i = 0; ; i++) {
            View v = app.find(id + "#" + i);
            assertNotNull(id + " in view", v);
            if (v.getGlobalVisibleRect(new Rect())) {
                return v;
            }
        }
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) onScreen(app, id)).getText().toString();
    }

    /** Opens the period picker of the page in view, turns it to that month and confirms. */
    /** Moves the times of every stored charge record (its start, end and record time) */
    private static void moveSeededCharges(UnaryOperator<LocalDateTime> move) {
        for (JsonObject charge : AppDriver.gateway().store().list("socketUseDetails")) {
            for (String field : new String[]{"createTime", "startTime", "endTime"}) {
                charge.addProperty(field, move.apply(LocalDateTime.parse(charge.get(field).getAsString(), SECONDS)).format(SECONDS));
            }
            AppDriver.gateway().store().put("socketUseDetails", charge);
        }
    }

    private static void pickMonth(AppDriver app, String opener, int year, int month) {
        onScreen(app, opener).performClick();
        app.settle();
        TimePickerView picker = null;
        for (View root : app.shown()) {
            picker = picker != null ? picker : findPicker(root);
        }
        assertNotNull("time picker shown", picker);
        Calendar when = Calendar.getInstance();
        when.set(year, month - 1, 15);
        picker.setDate(when);
        ViewGroup bar = (ViewGroup) picker.getDialogContainerLayout().getChildAt(0);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("确定".contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        app.settle();
    }

    private static TimePickerView findPicker(View v) {
        if (v.getTag() instanceof TimePickerView) {
            return (TimePickerView) v.getTag();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TimePickerView found = findPicker(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A project's electricity billing gets a new start price and the project a
     * new recharge plan (an empty one refused first); one save of the project stores both, and the billing shows the
     * new price again.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void aStartPriceAndARechargePlanAreSavedWithTheProject() {
        // 阳光花园's settings were saved without a gift for new users
        JsonObject settings = AppDriver.gateway().store().find("chargeProjectSets", "projectId", "5001");
        settings.remove("userFirstGiveMoney");
        AppDriver.gateway().store().remove("chargeProjectSets", "projectId", "5001");
        AppDriver.gateway().store().put("chargeProjectSets", settings);
        AppDriver app = workTab();
        app.clickText("充电桩").clickText("充电项目");
        assertEquals(ChargingItemListActivity.class, app.current.getClass());
        Activity list = app.current;
        app.click("rl_charging_item_list#0");
        Activity project = app.current;
        assertEquals("", ((LineControllerView) app.find("txt_charging_item_list_item_gift_amount")).getContent());
        assertEquals("the rows below it are filled", "0.6",
                ((LineControllerView) app.find("txt_charging_item_list_item_electricity_cost")).getContent());
        // The project's status switch is shown and turned off; it bills 新能源汽车 too; its electricity cost is typed in the
        // row's pop
        app.click("btnSwitch");
        app.click("txt_charging_item_list_item_type").click("cb_select_tree#1");
        titleButton(app);
        app.returnTo(project);
        View cost = ((LineControllerView) app.find("txt_charging_item_list_item_electricity_cost")).getmContentText();
        assertTrue("cost box shown", cost.isShown());
        cost.performClick();
        app.settle().type("txt_photo_album", "0.8").click("queding");
        app.click("txt_charging_item_list_item_diandong");
        assertEquals(BillingSettingsActivity.class, app.current.getClass());
        assertEquals("2", text(app, "text_billing_settings_price"));

        app.click("text_billing_settings_price").type("txt_photo_album", "3").click("queding");
        titleButton(app);
        app.returnTo(project);

        // The recharge plans, on the same project: an empty plan refused, then filled in
        app.click("txt_charging_item_list_item_set_meal_recharge");
        assertEquals(SetMealRechargeActivity.class, app.current.getClass());
        assertEquals("50", text(app, "edt_set_meal_recharge_start"));
        app.click("tv_set_meal_recharge_success");
        titleButton(app);
        assertEquals("请完善套餐数据", ShadowToast.getTextOfLatestToast());
        ((TextView) app.find("edt_set_meal_recharge_start#2")).setText("200");
        ((TextView) app.find("edt_set_meal_recharge_end#2")).setText("30");
        titleButton(app);
        app.returnTo(project);
        titleButton(app);

        JsonObject saved = AppDriver.gateway().store().find("chargeProjectSets", "projectId", "5001");
        assertEquals(0, saved.get("projectDisable").getAsInt());
        assertEquals("0.8", saved.get("electricMoney").getAsString());
        assertEquals("3", saved.getAsJsonArray("projectManageEditInlineParam").get(0).getAsJsonObject()
                .get("minMoney").getAsString());
        assertEquals(3, saved.getAsJsonArray("payPlans").size());
        assertEquals("200", saved.getAsJsonArray("payPlans").get(2).getAsJsonObject().get("payMoney").getAsString());
        assertEquals("30", saved.getAsJsonArray("payPlans").get(2).getAsJsonObject().get("giveMoney").getAsString());

        app.returnTo(list);
        assertEquals("停用", app.text("iv_charging_item_list_lock#0"));
        // 用户: the accounts of 阳光花园's recharges and charges
        assertEquals("4", app.text("iv_charging_item_list_users#0"));
        assertNotNull("新能源汽车 shown", app.find("iv_charging_item_list_che#0"));
        app.click("rl_charging_item_list#0").click("txt_charging_item_list_item_diandong");
        assertEquals(BillingSettingsActivity.class, app.current.getClass());
        assertEquals("3", text(app, "text_billing_settings_price"));
    }

    /**
     * The consumption of a chosen month, by month, summed from its charges: the figures, the growth on the month
     * before, the project ranking, then a project's records only.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theConsumptionOfAChosenMonthIsShownWithItsRecords() {
        // the seeded charges of 2026-12 (and the one of 2026-11) move to last month (and the one before)
        YearMonth last = YearMonth.now().minusMonths(1);
        long months = ChronoUnit.MONTHS.between(YearMonth.of(2026, 12), last);
        moveSeededCharges(time -> time.plusMonths(months));
        JsonObject charge = new JsonObject();
        charge.addProperty("deviceNum", "CDZ-3001");
        charge.addProperty("socketNum", "1");
        charge.addProperty("projectId", "5002");
        charge.addProperty("createTime", last.atDay(10).atTime(8, 0).format(SECONDS));
        charge.addProperty("consumeMoney", "5");
        AppDriver.gateway().store().put("socketUseDetails", charge);
        AppDriver app = workTab();
        app.clickText("充电桩").clickText("经营分析");
        assertEquals(BusinessAnalysisActivity.class, app.current.getClass());
        app.clickText("消费分析");
        assertEquals(ConsumeRechargeActivity.class, app.current.getClass());

        app.clickText("按月");
        pickMonth(app, "txt_consume_recharge_threshold_time", last.getYear(), last.getMonthValue());
        assertEquals(last.toString(), text(app, "txt_consume_recharge_threshold_time"));
        assertEquals("16.5", text(app, "txt_consume_recharge_money"));
        assertEquals("5", text(app, "txt_consume_recharge_number"));
        // the month before had one charge of 3
        assertEquals("450.0%", text(app, "txt_consume_recharge_growth"));
        assertEquals("消费排名", text(app, "txt_consume_recharge_rv_top"));
        assertEquals("11.5", app.text("txt_analysis_recharge_item_2#0"));
        assertEquals("5", app.text("txt_analysis_recharge_item_2#1"));

        app.clickText("翠湖苑");
        assertEquals("消费明细", text(app, "txt_consume_recharge_rv_top"));
        assertEquals("5", text(app, "txt_consume_recharge_money"));
        assertNotNull(app.findText("CDZ-3001-1"));
        assertNull(app.findText("CDZ-1001-5"));
        assertEquals("翠湖苑", ((BaseActivity<?>) app.current).getBtnRight().getText().toString());
    }

    /**
     * The recharge analysis of a chosen month draws its charts from that month's recharges; a month without any
     * shows 0.
     */
    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void theRechargeChartsOfAChosenMonthHoldTheServedFigures() {
        AppDriver app = workTab();
        app.clickText("充电桩").clickText("经营分析");
        app.clickText("充值分析");
        assertEquals(AnalysisRechargeActivity.class, app.current.getClass());

        pickMonth(app, "txt_analysis_recharge_threshold_time", 2026, 11);
        assertEquals("1260", text(app, "txt_analysis_recharge_money_num"));
        assertEquals("5", text(app, "txt_analysis_recharge_num"));
        // 阳光花园's four recharges were made by three accounts
        assertEquals("3", text(app, "txt_analysis_recharge_item_1"));

        AAChartView trend = (AAChartView) onScreen(app, "aachart_view");
        assertEquals("line", trend.getOptions().chart.type);
        Object[] points = ((AASeriesElement) trend.getOptions().series[0]).data;
        assertEquals(3, points.length);
        assertArrayEquals(new Object[]{"11-01", 100.0}, (Object[]) points[0]);
        assertArrayEquals(new Object[]{"11-02", 260.0}, (Object[]) points[1]);
        assertArrayEquals(new Object[]{"11-03", 900.0}, (Object[]) points[2]);
        // 阳光花园's 更多 lists the month's recharges only
        app.clickText("阳光花园");
        onScreen(app, "txt_analysis_recharge_rv_more").performClick();
        app.settle();
        assertNotNull(app.findText("2026-11-03 20:00:00"));
        assertNull(app.findText("2026-10-01 10:00:00"));
        app.back().leaveFinished();

        pickMonth(app, "txt_analysis_recharge_threshold_time", 2026, 9);
        assertEquals("0", text(app, "txt_analysis_recharge_money_num"));
        assertEquals("0", text(app, "txt_analysis_recharge_num"));
    }
}
