package com.jess.arms.di.module;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.GsonBuilder;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for the MVP framework's GlobalConfigModule: the options every ConfigModule fills in
 * applyOptions, read by AppComponentImpl when it builds the app-wide objects.
 */
public final class GlobalConfigModule {
    private final String mBaseUrl;
    private final RequestInterceptor.Level mPrintHttpLogLevel;
    private final BaseImageLoaderStrategy<?> mImageLoaderStrategy;
    private final ExecutorService mExecutorService;
    private final GlobalHttpHandler mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final GsonConfiguration mGsonConfiguration;
    private final RetrofitConfiguration mRetrofitConfiguration;
    private final OkhttpConfiguration mOkhttpConfiguration;
    private final RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mBaseUrl = builder.baseUrl;
        this.mPrintHttpLogLevel = builder.printHttpLogLevel;
        this.mImageLoaderStrategy = builder.imageLoaderStrategy;
        this.mExecutorService = builder.executorService;
        this.mGlobalHttpHandler = builder.globalHttpHandler;
        this.mResponseErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Nullable
    public String getBaseUrl() {
        return mBaseUrl;
    }

    @NonNull
    public RequestInterceptor.Level getPrintHttpLogLevel() {
        return mPrintHttpLogLevel == null ? RequestInterceptor.Level.NONE : mPrintHttpLogLevel;
    }

    @Nullable
    public BaseImageLoaderStrategy<?> getImageLoaderStrategy() {
        return mImageLoaderStrategy;
    }

    @Nullable
    public ExecutorService getExecutorService() {
        return mExecutorService;
    }

    @Nullable
    public GlobalHttpHandler getGlobalHttpHandler() {
        return mGlobalHttpHandler;
    }

    @Nullable
    public ResponseErrorListener getResponseErrorListener() {
        return mResponseErrorListener;
    }

    @Nullable
    public GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Nullable
    public RetrofitConfiguration getRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Nullable
    public OkhttpConfiguration getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Nullable
    public RxCacheConfiguration getRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    /**
     * Lets the app adjust the Gson used for the converter and for AppComponent#gson().
     */
    public interface GsonConfiguration {
        void configGson(@NonNull Context context, @NonNull GsonBuilder builder);
    }

    /**
     * Lets the app adjust the Retrofit builder after the framework set it up.
     */
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    /**
     * Lets the app adjust the OkHttp builder after the framework set it up; the app's settings win.
     */
    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /**
     * Lets the app adjust the response-cache options. A non-null return replaces the options given.
     */
    public interface RxCacheConfiguration {
        @Nullable
        CacheOptions configRxCache(@NonNull Context context, @NonNull CacheOptions options);
    }

    /**
     * Response-cache options. Nothing in the app reads a cached service, so they are only kept
     * (AppComponentImpl#cacheOptions) and no cache is built from them.
     */
    public static final class CacheOptions {
        private boolean mUseExpiredDataIfLoaderNotAvailable;

        public CacheOptions useExpiredDataIfLoaderNotAvailable(boolean use) {
            this.mUseExpiredDataIfLoaderNotAvailable = use;
            return this;
        }

        public boolean isUseExpiredDataIfLoaderNotAvailable() {
            return mUseExpiredDataIfLoaderNotAvailable;
        }
    }

    public static final class Builder {
        private String baseUrl;
        private RequestInterceptor.Level printHttpLogLevel;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private ExecutorService executorService;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private GsonConfiguration gsonConfiguration;
        private RetrofitConfiguration retrofitConfiguration;
        private OkhttpConfiguration okhttpConfiguration;
        private RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /**
         * The base url of every Retrofit service (it must end with '/' or be a bare host).
         */
        public Builder baseurl(@NonNull String baseUrl) {
            // The framework's Builder throws at once when the url is empty and parses it into an
            // HttpUrl. This stub stores the string unchecked, so a bad url fails only when
            // Retrofit is first built.
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder printHttpLogLevel(@NonNull RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        public Builder imageLoaderStrategy(@NonNull BaseImageLoaderStrategy<?> strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        /**
         * The pool OkHttp runs asynchronous calls on.
         */
        public Builder executorService(@NonNull ExecutorService executorService) {
            this.executorService = executorService;
            return this;
        }

        public Builder globalHttpHandler(@NonNull GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(@NonNull ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(@NonNull GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(@NonNull RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(@NonNull OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(@NonNull RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
