/*
 * The constructor builds Gson before it hands buildRetrofit to RepositoryManager, because
 * buildRetrofit needs mGson. Each call to buildRetrofit makes a new OkHttpClient and throws if the
 * config has no base URL. Each configuration hook gets the builder before build, so it can
 * override the defaults set here.
 */
package com.jess.arms.di.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

/**
 * Stand-in for the MVP framework's generated app component: builds the app-wide objects from the
 * {@link GlobalConfigModule} by hand. Gson, the error handler and the image loader are made at once;
 * the OkHttpClient and Retrofit on the first service request (see {@link RepositoryManager}).
 */
public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final AppManager mAppManager = new AppManager();
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final IRepositoryManager mRepositoryManager;
    private final GlobalConfigModule.CacheOptions mCacheOptions;

    public AppComponentImpl(@NonNull Application application, @NonNull GlobalConfigModule config) {
        this.mApplication = Preconditions.checkNotNull(application, "application");
        this.mConfig = Preconditions.checkNotNull(config, "config");

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.getGsonConfiguration() != null) {
            config.getGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.mGson = gsonBuilder.create();

        ResponseErrorListener listener = config.getResponseErrorListener();
        if (listener == null) {
            listener = (context, t) -> Timber.w(t, "Unhandled response error");
        }
        this.mRxErrorHandler = new RxErrorHandler(application, listener);

        BaseImageLoaderStrategy<?> strategy = config.getImageLoaderStrategy();
        this.mImageLoader = new ImageLoader(strategy != null ? strategy : new GlideImageLoaderStrategy());

        this.mRepositoryManager = new RepositoryManager(this::buildRetrofit);

        GlobalConfigModule.CacheOptions cacheOptions = new GlobalConfigModule.CacheOptions();
        if (config.getRxCacheConfiguration() != null) {
            GlobalConfigModule.CacheOptions replaced =
                    config.getRxCacheConfiguration().configRxCache(application, cacheOptions);
            if (replaced != null) {
                cacheOptions = replaced;
            }
        }
        this.mCacheOptions = cacheOptions;
    }

    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addInterceptor(new RequestInterceptor(mConfig.getGlobalHttpHandler(),
                        mConfig.getPrintHttpLogLevel()));
        if (mConfig.getExecutorService() != null) {
            builder.dispatcher(new Dispatcher(mConfig.getExecutorService()));
        }
        if (mConfig.getOkhttpConfiguration() != null) {
            mConfig.getOkhttpConfiguration().configOkhttp(mApplication, builder);
        }
        return builder.build();
    }

    private Retrofit buildRetrofit() {
        String baseUrl = Preconditions.checkNotNull(mConfig.getBaseUrl(),
                "No baseurl: set it in a ConfigModule's applyOptions");
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildOkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson));
        if (mConfig.getRetrofitConfiguration() != null) {
            mConfig.getRetrofitConfiguration().configRetrofit(mApplication, builder);
        }
        return builder.build();
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    /**
     * The response-cache options the ConfigModules set (kept only; see GlobalConfigModule.CacheOptions).
     */
    public GlobalConfigModule.CacheOptions cacheOptions() {
        return mCacheOptions;
    }
}
