package com.dd2007.app.wuguanbang2022;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher activity, prints each screen it
 * settles on, then runs the steps given in -Dsteps, e.g. "type:et_login_phone=13800000000;click:tv_login_login;tap:待巡更;back" (tap: a shown text).
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Test
    public void run() {
        AppDriver app = new AppDriver().startApp();
        System.out.println(app.screen());
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            if (step.equals("back")) {
                app.back();
            } else if (step.startsWith("tap:")) {
                app.clickText(step.substring("tap:".length()));
            } else if (step.startsWith("click:")) {
                app.click(step.substring("click:".length()));
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring("type:".length()).split("=", 2);
                app.type(idText[0], idText.length > 1 ? idText[1] : "");
            } else {
                throw new IllegalArgumentException("unknown step " + step);
            }
            System.out.println(app.screen());
        }
    }
}
