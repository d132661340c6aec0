package com.jess.arms.mvp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.utils.ArmsUtils;

/**
 * Stand-in for the MVP framework's view contract: what a presenter may ask of its screen.
 * Only showMessage must be written by every screen; the rest do nothing (or the plain thing) unless
 * the screen overrides them.
 */
public interface IView {

    /**
     * Shows a message to the user.
     */
    void showMessage(@NonNull String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    /**
     * Called when a list load or a pull-to-refresh has finished, so the screen can stop its indicator.
     */
    default void onRefreshing() {
    }

    /**
     * Opens {@code activityClass} with the given extras (may be null).
     */
    default void launchActivity(@NonNull Class<?> activityClass, @Nullable Bundle bundle) {
        Intent intent = new Intent(ArmsUtils.getContext(), activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the screen. Activities get finish() from BaseActivity; other views have nothing to close.
     */
    default void killMyself() {
    }
}
