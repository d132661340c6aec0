/*
 * One Robolectric test used as a command-line driver. It gets the gateway ready, starts the app,
 * and runs the semicolon-separated script in the steps system property, printing after the start
 * and after every step. Each step goes by its exact name or its prefix to an AppDriver action, to
 * BaiduRtcRoom or MLKit for a remote join, leave or scanned frame, or to a direct update of the
 * gateway store. print() outputs only the toasts and SMS codes that are new since the previous
 * call, then the screen. toastsShown, smsSent and lastSms carry that state from one print to the
 * next, and lastSms feeds the sms: step.
 */
package com.dd2007.app.wuguanbang2022;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.baidu.rtc.BaiduRtcRoom;
import com.google.gson.JsonObject;
import com.kathline.barcode.MLKit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher activity, prints each screen it
 * settles on and the messages shown, then runs the steps given in -Dsteps, e.g.
 * "type:et_login_phone=13800000000;click:tv_login_login;tap:待巡更;back" (tap: a shown text). When the current screen
 * finishes, the screen below goes on with its result, as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class StartRunner {
    /** The calling door's user in an RTC room (join:/leave:). */
    private static final long DOOR = 1L;
    /**
     * Counts the toasts already printed, so the next print starts from this index in the list of
     * shown toasts.
     */
    private int toastsShown;
    /** The last code texted to each mobile, as printed. */
    private final Map<String, String> smsSent = new HashMap<>();
    /**
     * Holds the newest code that print reported. It stays empty until a code has been sent, so an
     * sms: step typed before that enters "".
     */
    private String lastSms = "";

    @BeforeClass
    public static void backend() {
        AppDriver.gateway();
    }

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver().startApp();
        print(app);
        // With no property, split gives [""], and that empty step is skipped, so only the start is
        // printed.
        for (String step : System.getProperty("steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            System.out.println(">> " + step);
            // rest is the text after the first colon. For "back" indexOf gives -1, so rest is the
            // whole step. Example: "type:et_login_phone=1380" gives "et_login_phone=1380".
            String rest = step.substring(step.indexOf(':') + 1);
            // Splits at the first '=' only, so a typed value may itself contain '='. Example:
            // "a=b=c" gives ["a", "b=c"].
            String[] idText = rest.split("=", 2);
            // Exact names are tested before the prefixes, so "back" and "restart" take no colon.
            if (step.equals("back")) {
                app.back();
            } else if (step.equals("restart")) {
                app.restart();
            } else if (step.startsWith("tap:")) {
                // A trailing "#n" passes n to clickText. The greedy (.*) splits at the last '#',
                // so "待巡更#2" gives the text "待巡更" and 2.
                Matcher nth = Pattern.compile("(.*)#(\\d+)").matcher(rest);
                if (nth.matches()) {
                    app.clickText(nth.group(1), Integer.parseInt(nth.group(2)));
                } else {
                    app.clickText(rest);
                }
            } else if (step.startsWith("link:")) {
                app.clickLink(rest);
            } else if (step.startsWith("wheel:")) {
                app.wheel(Integer.parseInt(idText[0]), idText.length > 1 ? idText[1] : "");
            } else if (step.startsWith("click:")) {
                app.click(idText[0]);
            } else if (step.startsWith("type:")) {
                app.type(idText[0], idText.length > 1 ? idText[1] : "");
            } else if (step.startsWith("sms:")) {
                app.type(rest, lastSms);
            } else if (step.startsWith("hold:")) {
                // hold: and page: need "id=number". Without '=', idText[1] throws
                // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
                app.hold(idText[0], Long.parseLong(idText[1]));
            } else if (step.startsWith("search:")) {
                app.search(idText[0]);
            } else if (step.equals("pick")) {
                app.pick();
            } else if (step.startsWith("push:")) {
                app.push(rest);
            } else if (step.startsWith("page:")) {
                app.page(idText[0], Integer.parseInt(idText[1]));
            } else if (step.startsWith("pull:")) {
                app.pull(rest);
            } else if (step.startsWith("join:")) {
                // The remote user is always DOOR (1). The settle call lets the app react before
                // the screen is printed.
                BaiduRtcRoom.remoteJoin(rest, DOOR);
                app.settle();
            } else if (step.startsWith("leave:")) {
                BaiduRtcRoom.remoteLeave(rest, DOOR);
                app.settle();
            } else if (step.startsWith("approve:")) {
                // the platform's staff approve the company of that name, outside the app
                JsonObject approved = new JsonObject();
                approved.addProperty("auditStatus", 2);
                approved.addProperty("auditResult", "审核通过");
                // Marks every enterprise whose enterpriseName equals rest as approved (auditStatus
                // 2) directly in the store; no request goes through the app.
                AppDriver.gateway().store().update("enterprises", "enterpriseName", rest, approved);
            } else if (step.startsWith("scan:")) {
                // A false return means no scanner took the frame. The run stops with the name of
                // the current activity.
                if (!MLKit.deliverFrame(AppDriver.qr(rest))) {
                    throw new IllegalStateException("no camera scanning on " + app.current.getClass().getSimpleName());
                }
                app.settle();
            } else {
                // Any other step ends the run with an exception, and the steps after it are not
                // run.
                throw new IllegalArgumentException("unknown step " + step);
            }
            print(app);
        }
    }

    /**
     * The messages shown since the last screen (toasts, and the framework's snackbar texts shown as toasts; the codes the
     * backend stand-in texted, as the phone's inbox would show them), then the screen.
     */
    private void print(AppDriver app) {
        app.leaveFinished();
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // The subList skips the toasts printed before. With 3 shown and toastsShown 1, only the
        // last two are printed.
        for (Toast toast : toasts.subList(toastsShown, toasts.size())) {
            // The shadow's private text field is read by reflection. It is null for a toast built
            // with its own view, which the next branch handles.
            Object text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (text == null && toast.getView() != null && toast.getView().findViewById(android.R.id.message) != null) {
                // a toast with a view of its own (utilcode's ToastUtils) shows the text of its message view
                text = ((TextView) toast.getView().findViewById(android.R.id.message)).getText();
            }
            System.out.println("-- toast \"" + text + "\"");
        }
        toastsShown = toasts.size();
        for (JsonObject sms : AppDriver.gateway().store().list("smsCodes")) {
            String mobile = sms.get("mobile").getAsString();
            String code = sms.get("code").getAsString();
            // put returns the mobile's previous code, so a code is printed and becomes lastSms
            // only when it is new for that mobile or differs from the last one. The same code
            // listed again stays silent.
            if (!code.equals(smsSent.put(mobile, code))) {
                System.out.println("-- sms to " + mobile + " \"" + code + "\"");
                lastSms = code;
            }
        }
        System.out.println(app.screen());
    }
}
