package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stand-in for the MVP framework's AppComponent: the app-wide objects every screen component draws
 * from. One instance per application, built by BaseApplication (see AppComponentImpl).
 */
public interface AppComponent {

    Application application();

    IRepositoryManager repositoryManager();

    Gson gson();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    /**
     * The framework's AppComponent also has okHttpClient(), cacheFile() and extras().
     */
    AppManager appManager();
}
