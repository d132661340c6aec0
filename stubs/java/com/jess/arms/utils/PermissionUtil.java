package com.jess.arms.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the MVP framework's runtime-permission helper: asks for the permissions that are not
 * granted yet and reports the outcome once.
 */
public final class PermissionUtil {
    private static final AtomicInteger sNextKey = new AtomicInteger();

    private PermissionUtil() {
    }

    /**
     * The outcome of {@link #requestPermission}.
     */
    public interface RequestPermission {
        /** Every permission asked for is granted. */
        void onRequestPermissionSuccess();

        /**
         * At least one permission was refused.
         *
         * @param permission the caller's description of what was asked for (e.g. "相机 存储")
         */
        void onRequestPermissionFailed(String permission);
    }

    /**
     * Calls back success at once when all {@code permissions} are already granted; otherwise shows the
     * system request for the missing ones and calls back when the user has answered.
     *
     * @param description what the permissions are for, in the user's words; passed to
     *                    onRequestPermissionFailed
     */
    public static void requestPermission(@NonNull ComponentActivity activity, String description,
                                         @NonNull RequestPermission callback,
                                         @NonNull List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register(
                "arms_permission_" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    boolean granted = !result.isEmpty();
                    for (Boolean value : result.values()) {
                        granted &= Boolean.TRUE.equals(value);
                    }
                    if (granted) {
                        callback.onRequestPermissionSuccess();
                    } else {
                        callback.onRequestPermissionFailed(description);
                    }
                }));
        launcher.get().launch(missing.toArray(new String[0]));
    }
}
