package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the rx error handler's listener: the app's one place that turns an error from any
 * request into something the user sees. Set with GlobalConfigModule.Builder#responseErrorListener.
 */
public interface ResponseErrorListener {

    void handleResponseError(@NonNull Context context, @NonNull Throwable t);
}
