/*
 * attachBaseContext must run first: it collects the manifest's modules and their AppLifecycles,
 * which onCreate then uses to fill the options, build the AppComponent and register callbacks.
 * getAppComponent throws until onCreate has run, and getMv throws before attachBaseContext. The
 * store is made on first use and cleared whenever attachBaseContext runs again.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.KeyValueStore;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MVP framework's BaseApplication. The app's Application extends it (calling
 * super in attachBaseContext / onCreate / onTerminate). It reads the ConfigModules named in the
 * manifest ({@code <meta-data android:name="<class name>" android:value="ConfigModule"/>}), lets
 * them fill the global options and lifecycle lists, registers the activity (and, through
 * {@link ActivityLifecycle}, fragment) callbacks, runs their AppLifecycles and builds the
 * AppComponent in onCreate.
 */
public class BaseApplication extends Application implements App {
    private static final String KV_FILE = "arms_kv";

    private static BaseApplication sInstance;
    private static KeyValueStore sMv;

    private final List<ConfigModule> mModules = new ArrayList<>();
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private ActivityLifecycle mActivityLifecycle;
    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        synchronized (BaseApplication.class) {
            sInstance = this;
            sMv = null;
        }
        mModules.addAll(new ManifestParser(base).parse());
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(base, mAppLifecycles);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(this, builder);
            module.injectActivityLifecycle(this, mActivityLifecycles);
            module.injectFragmentLifecycle(this, mFragmentLifecycles);
        }
        mAppComponent = new AppComponentImpl(this, builder.build());

        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            registerActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mActivityLifecycle != null) {
            unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(this);
        }
    }

    /**
     * The AppComponent, built in onCreate.
     */
    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return Preconditions.checkNotNull(mAppComponent,
                "AppComponent is built in BaseApplication.onCreate; call super.onCreate() first");
    }

    /**
     * The running application (null before attachBaseContext).
     */
    public static Context getContext() {
        return sInstance;
    }

    /**
     * The app's small persisted key-value store (SharedPreferences file "arms_kv").
     */
    @NonNull
    public static synchronized KeyValueStore getMv() {
        if (sMv == null) {
            Context context = Preconditions.checkNotNull(sInstance, "BaseApplication is not created yet");
            sMv = new KeyValueStore(context.getSharedPreferences(KV_FILE, Context.MODE_PRIVATE));
        }
        return sMv;
    }
}
