/*
 * Robolectric tests that drive the app through AppDriver against the shared gateway, which is
 * created once per class and reset before every test. Each test builds a fresh AppDriver, acts on
 * views by their id names, and then checks the current activity, the values kept by
 * BaseApplication.getMv(), the saved LoginEntity or the latest toast.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.wuguanbang2022.app.MyApplication;
import com.dd2007.app.wuguanbang2022.dao.ObjectBox;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.LoginEntity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.MainActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start (protocol, login or main) and logging in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @BeforeClass
    public static void backend() {
        // The returned gateway is ignored; the call only has to happen once, before the first test
        // of the class.
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Later checks depend on a gateway with nothing left over from earlier tests, such as the
        // check that no appLogin request was ever sent.
        AppDriver.gateway().reset();
    }

    @Test
    public void firstRunShowsTheProtocolAndConsentingLeadsToLogin() {
        AppDriver app = new AppDriver().startApp();
        assertNotNull("protocol pop shown", app.find("txt_consent"));
        app.click("txt_consent");
        assertEquals(LoginActivity.class, app.current.getClass());
        // The consent is recorded under isFirstGo; the false default means a missing key fails the
        // assertion.
        assertTrue(BaseApplication.getMv().decodeBool("isFirstGo", false));
    }

    @Test
    public void loginReachesMainRemembersTheAccountAndTheNextStartSkipsLogin() {
        AppDriver app = new AppDriver().loginAsStaff();
        assertEquals(MainActivity.class, app.current.getClass());
        assertEquals("13800000000", BaseApplication.getMv().decodeString("loginAccount"));

        // This is a second start on the same driver after the login, so the protocol pop must not
        // appear again.
        app.startApp();
        assertEquals(MainActivity.class, app.current.getClass());
        assertNull(app.find("txt_consent"));

        // Opening the login screen directly shows that both the phone and the password were stored
        // and filled back in.
        app.launch(LoginActivity.class, null);
        assertEquals("13800000000", ((TextView) app.find("et_login_phone")).getText().toString());
        assertEquals("123456", ((TextView) app.find("et_login_password")).getText().toString());
    }

    @Test
    public void theSavedLoginSurvivesARestartOfTheStoreAndAnExpiringTokenIsRefreshedAtStart() {
        new AppDriver().loginAsStaff();
        LoginEntity saved = MyApplication.getInstance().getLoginEntity(true);
        // The expiry is set to one hour ahead (60 * 60 * 1000 = 3,600,000 ms). It is saved, and
        // then the ObjectBox store is closed and opened again, so the next start reads the login
        // back from the store.
        saved.setExpiresTime(TimeUtils.millis2String(System.currentTimeMillis() + 60 * 60 * 1000));
        MyApplication.getInstance().setLoginEntity(saved);
        ObjectBox.get().close();
        ObjectBox.init(RuntimeEnvironment.getApplication());

        AppDriver app = new AppDriver().startApp();
        assertEquals(MainActivity.class, app.current.getClass());
        LoginEntity refreshed = MyApplication.getInstance().getLoginEntity(true);
        assertEquals(saved.getUserId(), refreshed.getUserId());
        // The user stays the same but the access token changes, which shows the token was
        // refreshed during startApp.
        assertNotEquals(saved.getAccessToken(), refreshed.getAccessToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysOnLogin() {
        // 654321 is not the password 123456 that the other tests log in with.
        AppDriver app = new AppDriver().login("13800000000", "654321");
        assertEquals(LoginActivity.class, app.current.getClass());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginIsRefusedBeforeAskingTheServerWhenAFieldIsMissing() {
        AppDriver app = new AppDriver().login("", "123456");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        app.type("et_login_phone", "13800000000").type("et_login_password", "").click("tv_login_login");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // cb_is_choose was checked up to here: this click unchecks it, so the third toast asks for
        // agreement.
        app.type("et_login_password", "123456").click("cb_is_choose").click("tv_login_login");
        assertEquals("请同意底部用户协议", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a login request to the gateway.
        assertNull(AppDriver.gateway().lastRequest("common/appLogin"));
        assertEquals(LoginActivity.class, app.current.getClass());
    }
}
