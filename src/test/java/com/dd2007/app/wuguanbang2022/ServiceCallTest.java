/*
 * Builds a model and a presenter by hand on the running app's component. They call the backend
 * behind AppDriver.gateway(), which records each request and can expire the session. The first
 * test checks the request a model sends. The second gives the presenter a fake view that records
 * each list, then expires the tokens so the failure path ends on the login screen.
 */
package com.dd2007.app.wuguanbang2022;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dd2007.app.wuguanbang2022.mvp.contract.AccessBindingProjectContract;
import com.dd2007.app.wuguanbang2022.mvp.model.AccessBindingProjectModel;
import com.dd2007.app.wuguanbang2022.mvp.model.entity.AccessBindingProjectEntity;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingProjectPresenter;
import com.dd2007.app.wuguanbang2022.mvp.presenter.AccessBindingProjectPresenter_MembersInjector;
import com.dd2007.app.wuguanbang2022.mvp.ui.activity.LoginActivity;
import com.google.gson.JsonObject;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Models reach the backend through the app's repository manager and its request handler; presenters hand answers and
 * failures to their view as their code says.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceCallTest {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Before
    public void reset() {
        // Each test starts from the gateway's starting data with live tokens.
        AppDriver.gateway().reset();
    }

    private static AppComponent appComponent() {
        // The application's own component, so the model gets the same repository manager, and the
        // presenter the same error handler, that the screens use.
        return ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication());
    }

    @Test
    public void aModelCallReachesItsPathWithTheModelsParametersAndTheSessionHeaders() {
        // Logging in first gives the session whose phone number the request carries.
        new AppDriver().loginAsStaff();
        AccessBindingProjectModel model = new AccessBindingProjectModel(appComponent().repositoryManager());
        // blockingFirst waits on this thread for the first answer.
        assertTrue(model.selectProject("2", "花园").blockingFirst().getSuccess());

        JsonObject sent = AppDriver.gateway().lastRequest("common/selectProject");
        assertEquals("2", sent.get("deviceType").getAsString());
        assertEquals("花园", sent.get("projectName").getAsString());
        // The mobile field comes from the logged-in session, not from the model's arguments.
        assertEquals("13800000000", sent.get("mobile").getAsString());
    }

    @Test
    public void aPresenterHandsTheAnswerToItsViewAndAnExpiredSessionEndsAtLogin() {
        AppDriver app = new AppDriver().loginAsStaff();
        JsonObject project = new JsonObject();
        project.addProperty("projectId", "5001");
        project.addProperty("projectName", "阳光花园");
        // The stored project is what selectProject answers with.
        AppDriver.gateway().store().put("selectProject", project);

        FakeView view = new FakeView();
        AccessBindingProjectPresenter presenter = new AccessBindingProjectPresenter(
                new AccessBindingProjectModel(appComponent().repositoryManager()), view);
        // The presenter is built outside dependency injection, so its error handler is set through
        // the generated injector.
        AccessBindingProjectPresenter_MembersInjector.injectMErrorHandler(presenter, appComponent().rxErrorHandler());

        presenter.selectProject("2", "");
        // The answer reaches the view through the main looper, so settle runs it before the list
        // is read.
        app.settle();
        assertEquals(1, view.lists.size());
        assertEquals("阳光花园", view.lists.get(0).get(0).getProjectName());

        AppDriver.gateway().expireTokens();
        presenter.selectProject("2", "");
        // Polls for at most 60 rounds, each idling the main looper 200 ms and sleeping 100 ms,
        // until the 401 toast shows.
        for (int i = 0; i < 60 && !"网络错误 401".equals(ShadowToast.getTextOfLatestToast()); i++) {
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
            sleep(100);
        }
        assertEquals("网络错误 401", ShadowToast.getTextOfLatestToast());
        // The failed call delivered no list.
        assertEquals(1, view.lists.size());
        // Settling lets the app finish moving to the login screen.
        app.settle();
        assertEquals(LoginActivity.class, app.current.getClass());
        assertNull(com.dd2007.app.wuguanbang2022.app.MyApplication.getInstance().getLoginEntity());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Records each delivered list in order; messages go to the app's snackbar text.
     */
    private static final class FakeView implements AccessBindingProjectContract.View {
        final List<List<AccessBindingProjectEntity>> lists = new ArrayList<>();

        @Override
        public void selectProject(List<AccessBindingProjectEntity> list) {
            lists.add(list);
        }

        @Override
        public void showMessage(String message) {
            ArmsUtils.snackbarText(message);
        }
    }
}
