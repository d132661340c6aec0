package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the MVP framework's GlobalHttpHandler: the app's hook around every http call, run by
 * {@link com.jess.arms.http.log.RequestInterceptor}.
 */
public interface GlobalHttpHandler {

    /**
     * Gets the response first. {@code httpResult} is the body as text (null when the body is not
     * text); the response's body is still unread, so the returned response can be the one given.
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain,
                                  @NonNull Response response);

    /**
     * Gets the request before it is sent; the returned request is the one sent.
     */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
