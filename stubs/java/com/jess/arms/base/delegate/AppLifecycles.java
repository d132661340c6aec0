package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's AppLifecycles: hooks a ConfigModule adds to the application's
 * own attachBaseContext / onCreate / onTerminate (called by BaseApplication).
 */
public interface AppLifecycles {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
