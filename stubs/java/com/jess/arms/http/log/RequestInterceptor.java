package com.jess.arms.http.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Stand-in for the MVP framework's RequestInterceptor: the OkHttp interceptor that hands every
 * request to the configured {@link GlobalHttpHandler} before it is sent and the response (with its
 * body as text) after it comes back, and logs both at the configured {@link Level}.
 */
public class RequestInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";

    /**
     * How much of each call is logged.
     */
    public enum Level {
        /** Nothing. */
        NONE,
        /** The request only. */
        REQUEST,
        /** The response only. */
        RESPONSE,
        /** Request and response. */
        ALL
    }

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level mLevel;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler, @Nullable Level level) {
        this.mHandler = handler;
        this.mLevel = level == null ? Level.NONE : level;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mLevel == Level.REQUEST || mLevel == Level.ALL) {
            Timber.tag(TAG).d("--> %s %s %s%s", request.method(), request.url(), request.headers(),
                    bodyToString(request.body()));
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String result = null;
        if (body != null && isParseable(body.contentType())) {
            // peekBody copies the text and leaves the original body unread for Retrofit.
            result = response.peekBody(Long.MAX_VALUE).string();
        }
        if (mLevel == Level.RESPONSE || mLevel == Level.ALL) {
            Timber.tag(TAG).d("<-- %d %s (%dms) %s", response.code(), response.request().url(), tookMs,
                    result == null ? "" : result);
        }
        if (mHandler != null) {
            return mHandler.onHttpResultResponse(result, chain, response);
        }
        return response;
    }

    private static String bodyToString(@Nullable RequestBody body) {
        if (body == null || !isParseable(body.contentType())) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return "\n" + buffer.readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Whether the body type is JSON (the app checks this before parsing a result).
     */
    public static boolean isJson(@Nullable MediaType mediaType) {
        return mediaType != null && mediaType.subtype().toLowerCase().contains("json");
    }

    /**
     * Whether a body of this type is text that can be read as a string.
     */
    private static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || isJson(mediaType) || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
