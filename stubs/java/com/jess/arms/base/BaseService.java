package com.jess.arms.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

/**
 * Stand-in for the MVP framework's BaseService: a started (unbound) service whose setup goes in
 * {@link #init()}, run from onCreate.
 */
public abstract class BaseService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike the framework's BaseService, no event-bus registration precedes init here.
        init();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Sets the service up; called once from onCreate.
     */
    public abstract void init();
}
