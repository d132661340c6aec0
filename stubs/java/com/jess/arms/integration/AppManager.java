package com.jess.arms.integration;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVP framework's AppManager: the stack of live activities, kept up to date by
 * {@link ActivityLifecycle} (an activity is pushed when created and dropped when destroyed).
 */
public final class AppManager {
    private final List<Activity> mActivities = new ArrayList<>();

    public synchronized void addActivity(Activity activity) {
        mActivities.remove(activity);
        mActivities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * The most recently created activity that is not finishing, or null when there is none.
     */
    @Nullable
    public synchronized Activity getTopActivity() {
        // Finishing activities are skipped here; MVPArms's getTopActivity returns the last
        // activity in its list as it is.
        for (int i = mActivities.size() - 1; i >= 0; i--) {
            Activity activity = mActivities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * A copy of the stack, oldest first.
     */
    public synchronized List<Activity> getActivityList() {
        return new ArrayList<>(mActivities);
    }
}
