package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.dd2007.app.wuguanbang2022.app.AppInfo;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.ImageShowActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.AccountLogoutActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.logout.CancellationAccountActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.CompanyRegisterActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.EnterpriseApproveBillActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.register.ForgetPasswordActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.ChooseGenderActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.user.UserActivity;
import com.dd2007.app.wuguanbang2022.open_gl_video.ui.VideoRecordingActivity;
import com.dd2007.app.wuguanbang2022.view.LineControllerView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import gateway.Store;

/** Forgotten password, company registration and approval, account cancellation, profile and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        AppDriver.gateway().reset();
    }

    /** The icon of the first item in the work tab's top row (待巡更, from the seeded menu) */
    private static final String PATROL = "iv_work_tiem_icon#0";

    private static Store store() {
        return AppDriver.gateway().store();
    }

    /** The code the stand-in sent to this mobile (it keeps one per mobile). */
    private static String sentCode(String mobile) {
        return store().get("smsCodes", mobile).get("code").getAsString();
    }

    /** Starts the app to its login screen, consenting to the protocol on a first start. */
    private static AppDriver toLogin() {
        AppDriver app = new AppDriver().startApp();
        if (app.find("txt_consent") != null) {
            app.click("txt_consent");
        }
        assertEquals(LoginActivity.class, app.current.getClass());
        return app;
    }

    private static AppDriver logIn(AppDriver app, String mobile, String password) {
        app.type("et_login_phone", mobile).type("et_login_password", password);
        if (!((CheckBox) app.find("cb_is_choose")).isChecked()) {
            app.click("cb_is_choose");
        }
        return app.click("tv_login_login");
    }

    /** A reset with a wrong code is refused; with the code sent the new password logs in. */
    @Test
    public void forgottenPasswordIsResetWithTheSentCode() {
        AppDriver app = toLogin();
        Activity login = app.current;
        app.click("tv_login_forget_password");
        assertEquals(ForgetPasswordActivity.class, app.current.getClass());

        app.type("et_forget_password_phone", "13800000000").click("tv_forget_password_phone_get_code");
        String code = sentCode("13800000000");
        app.type("et_forget_password_code", code.equals("111111") ? "222222" : "111111")
                .type("et_forget_password_new_pwd", "abc12345")
                .type("et_forget_password_get_pwd", "abc12345")
                .click("tv_forget_password_success");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", store().get("users", "1001").get("password").getAsString());

        app.type("et_forget_password_code", code).click("tv_forget_password_success");
        assertTrue(app.current.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        app.current = login;
        logIn(app, "13800000000", "123456");
        assertEquals(LoginActivity.class, app.current.getClass());
        logIn(app, "13800000000", "abc12345");
        assertEquals(MainActivity.class, app.current.getClass());
    }

    /** From the profile: a signed-in user changes the password with the old one. */
    @Test
    public void signedInUserChangesThePasswordWithTheOldOne() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2").click("iv_user_set").click("ll_edit_paypwd");
        assertEquals(ForgetPasswordActivity.class, app.current.getClass());
        assertEquals("13800000000", app.text("et_forget_password_phone"));
        app.type("et_forget_password_code", "123456")
                .type("et_forget_password_new_pwd", "abc12345")
                .type("et_forget_password_get_pwd", "abc12399")
                .click("tv_forget_password_success");
        assertEquals("两次密码不一致，请重新输入", ShadowToast.getTextOfLatestToast());
        app.type("et_forget_password_get_pwd", "abc12345").click("tv_forget_password_success");
        assertTrue(app.current.isFinishing());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abc12345", store().get("users", "1001").get("password").getAsString());
    }

    /**
     * A company registered from the login screen, submitted for approval, is pending (every menu opens the
     * approval screen); once the stand-in approves it, the work menu opens, and its 提现 adds a withdrawal channel.
     */
    @Test
    public void registeredCompanyIsApprovedThenTheMenuOpens() throws Exception {
        AppDriver app = toLogin();
        Activity login = app.current;
        app.click("tv_login_register");
        assertEquals(CompanyRegisterActivity.class, app.current.getClass());

        app.type("et_company_register_name", "明日物业有限公司").click("tv_company_register_success");
        assertEquals("请选择省市区域", ShadowToast.getTextOfLatestToast());
        app.click("txt_company_register_city");
        for (int i = 0; i < 10 && app.findText("确定") == null; i++) {
            app.settle(); // the first request of a run may outlast one settle
        }
        app.clickText("确定");
        assertEquals("上海市上海市徐汇区", app.text("txt_company_register_city"));
        app.type("et_company_register_address", "漕溪北路100号")
                .type("et_company_register_people", "李四")
                .type("et_company_register_phone", "13900000001")
                .click("tv_company_register_get_code")
                .type("et_company_register_code", sentCode("13900000001"))
                .type("et_company_register_pwd", "abc12345")
                .type("et_company_register_get_pwd", "abc12345")
                .click("tv_company_register_success");
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        JsonObject enterprise = store().find("enterprises", "enterpriseName", "明日物业有限公司");
        assertEquals(0, enterprise.get("auditStatus").getAsInt());

        app.current = login;
        logIn(app, "13900000001", "abc12345");
        assertEquals(MainActivity.class, app.current.getClass());
        Activity main = app.current;
        app.click("ll_tap#1");
        assertFalse("no project, no counts", app.screen().contains("#iv_work_tiem_num"));
        app.click(PATROL);
        assertEquals(EnterpriseApproveActivity.class, app.current.getClass());
        assertEquals("明日物业有限公司", app.text("et_enterprise_approve_name"));
        assertEquals("上海市上海市徐汇区", app.text("txt_enterprise_approve_city"));
        assertEquals("物业服务企业", app.text("txt_enterprise_approve_type"));

        app.click("txt_enterprise_approve_type").clickText("物业服务企业").click("txt_open_door_success");
        app.type("et_enterprise_approve_people_name", "明日物业");
        // the licence photo: the add tile offers camera or album; the camera (a device) hands back a picture
        app.click("iv_grid_image");
        if (app.find("queding") != null) {
            app.click("queding");
        }
        assertEquals("拍照", app.text("txt_photo"));
        assertEquals("从相册选择", app.text("txt_photo_album"));
        File photo = new File(app.current.getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(app.current, 1001, 1, new Intent().putExtra("params", photo.getAbsolutePath()).putExtra("isVideo", false));
        app.settle().click("tv_enterprise_approve_success");
        assertEquals(EnterpriseApproveBillActivity.class, app.current.getClass());
        assertEquals("明日物业有限公司", app.text("et_enterprise_approve_bill_name"));
        app.type("et_enterprise_approve_bill_taxid", "91310104MA1FL00000").click("tv_enterprise_approve_bill_success");
        assertTrue(app.current.isFinishing());

        String id = enterprise.get("relationId").getAsString();
        enterprise = store().find("enterprises", "relationId", id);
        assertEquals(1, enterprise.get("auditStatus").getAsInt());
        assertEquals("明日物业", enterprise.get("abbreviation").getAsString());
        assertEquals("91310104MA1FL00000", enterprise.get("dutyParagraph").getAsString());
        assertTrue(enterprise.get("businessLicense").getAsString().startsWith(AppDriver.gateway().baseUrl()));

        // pending: the menu still opens the approval screen, which shows the audit state
        app.current = main;
        app.click(PATROL);
        assertEquals(EnterpriseApproveActivity.class, app.current.getClass());
        assertEquals("审核中", app.text("txt_audit_result"));

        JsonObject approve = new JsonObject();
        approve.addProperty("auditStatus", 2);
        approve.addProperty("auditResult", "审核通过");
        store().update("enterprises", "relationId", id, approve);
        app.startApp();
        assertEquals(MainActivity.class, app.current.getClass());
        main = app.current;
        app.click("ll_tap#1").click(PATROL);
        assertNotEquals(EnterpriseApproveActivity.class, app.current.getClass());
        assertNotEquals(MainActivity.class, app.current.getClass());

        // its own balances, with no withdrawal channel yet: 提现 opens the add screen, which saves one
        app.current = main;
        app.click("ll_tap#2").click("ll_fenzhang");
        assertEquals("0.00", app.text("txt_account_splitting_home_real_wtx_money"));
        app.click("txt_account_splitting_home_cashed").clickText("确定");
        assertEquals("确认添加", app.text("txt_confirm_button"));
        String[][] fields = {{"id_account_operation_name1", "示例银行城西支行"}, {"id_account_operation_name2", "李四"},
                {"id_account_operation_name3", "6222000099998888"}, {"id_access_binding_elevator_psw", "112233"},
                {"id_access_binding_elevator_psw_new", "112233"}};
        for (String[] field : fields) {
            ((LineControllerView) app.find(field[0])).getmContentText().setText(field[1]);
        }
        app.click("txt_code").type("edit_account", sentCode("13900000001")).click("txt_confirm_button");
        assertEquals("添加成功", app.text("text_single_button_title"));
        app.clickText("确定").leaveFinished().click("txt_account_splitting_home_cashed").clickText("确定");
        assertEquals("确认提现", app.text("txt_confirm_button"));
    }

    /** Cancelling the account from the profile, after an SMS check, is stored as a cancellation request. */
    @Test
    public void accountCancellationIsRequestedAfterTheCodeCheck() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2").click("iv_user_set");
        assertEquals(UserActivity.class, app.current.getClass());
        app.click("ll_logout");
        assertEquals(AccountLogoutActivity.class, app.current.getClass());

        app.type("et_forget_password_phone", "13800000000").click("tv_forget_password_phone_get_code");
        String code = sentCode("13800000000");
        app.type("et_forget_password_code", code.equals("111111") ? "222222" : "111111").click("tv_forget_password_success");
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        app.type("et_forget_password_code", code).click("tv_forget_password_success");
        assertEquals(CancellationAccountActivity.class, app.current.getClass());
        assertNull("no status before the request", app.find("txt_application_status"));

        app.clickText("注销");
        assertEquals("请同意底部用户协议", ShadowToast.getTextOfLatestToast());
        assertTrue(store().list("logoffs").isEmpty());
        app.click("cb_is_choose").click("closeButton");
        assertEquals("注销申请成功", app.text("txt_application_status"));
        assertNull(app.find("closeButton"));
        assertEquals(1, store().list("logoffs").size());
        assertEquals("1001", store().list("logoffs").get(0).get("createUser").getAsString());
    }

    /** A gender chosen on the profile shows when the profile is opened again. */
    @Test
    public void changedGenderShowsOnTheReopenedProfile() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2");
        assertEquals("张三", app.text("tv_user_name"));
        assertEquals("工程部", app.text("tv_duty"));
        Activity main = app.current;
        app.click("iv_user_set");
        assertEquals("男", app.text("tv_edit_user_sex"));
        assertEquals("13800000000", app.text("tv_edit_user_account"));
        app.click("ll_edit_user_sex");
        assertEquals(ChooseGenderActivity.class, app.current.getClass());
        app.click("iv_select_female");
        assertTrue(app.current.isFinishing());
        assertEquals("1", store().get("users", "1001").get("sex").getAsString());

        app.current = main;
        app.click("iv_user_set");
        assertEquals(UserActivity.class, app.current.getClass());
        assertEquals("女", app.text("tv_edit_user_sex"));
    }

    /**
     * A photo taken for the avatar (我的 → 头像 → · · · → 拍照) is uploaded, kept as the user's avatar and loaded
     * by 我的 when it comes back.
     */
    @Test
    public void aNewAvatarIsKeptAndShownOnTheProfileTab() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2").click("iv_user_icon").click("iv_user_icon");
        assertEquals(ImageShowActivity.class, app.current.getClass());
        app.clickText("· · ·").clickText("拍照").click("queding");
        assertEquals(VideoRecordingActivity.class, app.current.getClass());
        // the photo goes back to the avatar screen, which uploads it, saves it as the avatar and closes
        app.click("btn_toggle").leaveFinished();
        assertEquals(UserActivity.class, app.current.getClass());
        String avatar = store().get("users", "1001").get("avatar").getAsString();
        assertTrue(avatar, avatar.startsWith(AppDriver.gateway().baseUrl() + "/files/"));
        app.back().leaveFinished();
        assertEquals(MainActivity.class, app.current.getClass());
        assertEquals(avatar, AppInfo.getUserEntity().getAvatar());
    }

    /** Logging out of the profile returns to the login screen and the saved session is gone. */
    @Test
    public void logOutReturnsToLoginAndClearsTheSession() {
        AppDriver app = new AppDriver().loginAsStaff();
        app.click("ll_tap#2").click("iv_user_set").click("tv_quit");
        assertEquals("提示", app.text("txt_title"));
        assertEquals("确定", app.text("quit"));
        app.click("quit");
        assertEquals(LoginActivity.class, app.current.getClass());
        assertNull(MyApplication.getInstance().getLoginEntity(true));

        app.startApp();
        assertEquals(LoginActivity.class, app.current.getClass());
        assertEquals("13800000000", app.text("et_login_phone"));
    }
}
