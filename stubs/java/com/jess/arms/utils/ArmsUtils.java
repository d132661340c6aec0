package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the MVP framework's ArmsUtils: the app component, messages to the user, starting
 * activities, dp conversion and MD5.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The application context (BaseApplication must have been created).
     */
    @NonNull
    public static Context getContext() {
        return Preconditions.checkNotNull(BaseApplication.getContext(), "BaseApplication is not created yet");
    }

    /**
     * The AppComponent of the application {@code context} belongs to; the application must
     * implement {@link App} (BaseApplication does).
     */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(@NonNull Context context) {
        Context application = Preconditions.checkNotNull(context, "context").getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException(application.getClass().getName() + " does not implement "
                    + App.class.getName() + " (extend BaseApplication)");
        }
        return ((App) application).getAppComponent();
    }

    /**
     * Shows {@code text} to the user as a short toast (from any thread).
     */
    public static void snackbarText(String text) {
        // This stub shows a toast, whereas MVPArms's snackbarText shows a Snackbar on the top
        // activity through AppManager.
        showToast(text);
    }

    /**
     * Shows {@code text} for a screen that is closing: the toast belongs to the application, so it
     * stays up after the caller finishes itself (the callers call killMyself themselves; this does
     * not close anything).
     */
    public static void snackbarTextFinish(String text) {
        showToast(text);
    }

    private static void showToast(String text) {
        Context context = getContext();
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * Starts {@code intent} from the top activity, or from the application in a new task when no
     * activity is open.
     */
    public static void startActivity(@NonNull Intent intent) {
        Context context = getContext();
        Activity top = obtainAppComponentFromContext(context).appManager().getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * {@code dpValue} in whole pixels, rounded.
     */
    public static int dip2px(@NonNull Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The MD5 of {@code string} (UTF-8) as 32 lower-case hex digits.
     */
    @NonNull
    public static String encodeToMD5(@NonNull String string) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("MD5 is not available", e);
        }
    }
}
