package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * Stand-in for the MVP framework's ConfigModule: an app names its implementations in the manifest
 * as {@code <meta-data android:name="<class name>" android:value="ConfigModule"/>} inside
 * {@code <application>}; {@link ManifestParser} finds them and BaseApplication lets each fill the
 * global options and the lifecycle lists.
 */
public interface ConfigModule {

    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);

    void injectActivityLifecycle(@NonNull Context context,
                                 @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles);

    void injectFragmentLifecycle(@NonNull Context context,
                                 @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
