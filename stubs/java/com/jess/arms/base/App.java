package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

/**
 * Stand-in for the MVP framework's App: an application that holds the app-wide AppComponent.
 * BaseApplication implements it; ArmsUtils.obtainAppComponentFromContext reads it.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
