/*
 * Once registered with a FragmentManager, it logs fragment attach and destroy through Timber at
 * info level. All other callbacks keep the empty behaviour of the base class.
 */
package com.dd2007.app.wuguanbang2022.app;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

/**
 * 全局的 Fragment 生命周期日志
 */
public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        Timber.i("%s - onFragmentAttached", f);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        Timber.i("%s - onFragmentDestroyed", f);
    }
}
