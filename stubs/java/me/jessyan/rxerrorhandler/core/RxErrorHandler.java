package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import androidx.annotation.NonNull;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Stand-in for the rx error handler: built once with the application and the configured
 * {@link ResponseErrorListener}; ErrorHandleSubscriber hands every error to it.
 */
public final class RxErrorHandler {
    private final Context mContext;
    private final ResponseErrorListener mListener;

    public RxErrorHandler(@NonNull Context context, @NonNull ResponseErrorListener listener) {
        if (context == null || listener == null) {
            throw new NullPointerException("RxErrorHandler needs a context and a ResponseErrorListener");
        }
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * Passes {@code t} to the listener with the application context.
     */
    public void handleError(@NonNull Throwable t) {
        mListener.handleResponseError(mContext, t);
    }
}
