/*
 * Supplies the framework's global setup. applyOptions fills the GlobalConfigModule builder with
 * the base URL, image loader, thread pool, HTTP handler and error listener, plus Gson, Retrofit,
 * OkHttp and RxCache settings. The inject methods register this app's application, activity and
 * fragment lifecycle callbacks. GlobalHttpHandlerImpl receives the Context given to applyOptions,
 * and every request and JSON response then passes through it.
 */
package com.dd2007.app.wuguanbang2022.app;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.dd2007.app.wuguanbang2022.app.utils.SSLSocketClient;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * 全局配置
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * 服务器地址，可由系统属性 wuguanbang.baseurl 指定（如本机的后台替身）
     */
    public static final String BASE_URL = System.getProperty("wuguanbang.baseurl", "http://cloud.gateway.example");

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder
                .printHttpLogLevel(RequestInterceptor.Level.NONE)//不打印网络请求日志
                .baseurl(BASE_URL)
                .imageLoaderStrategy(new GlideImageLoaderStrategy())//图片加载框架 Glide
                .executorService(ThreadUtils.getCpuPool())//开启一个线程池，多用于后台任务
                .globalHttpHandler(new GlobalHttpHandlerImpl(context))//用来处理 http 响应结果
                .responseErrorListener(new ResponseErrorListenerImpl())//用来处理 rxjava 中发生的所有错误,rxjava 必要要使用 ErrorHandleSubscriber（默认实现 Subscriber 的 onError 方法）
                //可根据需求自行配置，若这5项依然无法满足,可继续使用GlobalConfigModule.Builder#addInterceptor(Interceptor)方法进行局部扩展,若仍无法扩展,请直接使用OkHttpClient进行个性化配置
                .gsonConfiguration((context12, gsonBuilder) -> {//这里可以自己自定义配置Gson的参数
                    gsonBuilder.serializeNulls();//支持序列化null的参数
                    gsonBuilder.enableComplexMapKeySerialization();//支持将序列化key为object的map,默认只能序列化key为string的map
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置Retrofit的参数
                })
                //想自己配置okhttp就打开这个,框架也会自己配置一些参数,如果有冲突,以你的为准(ArmsUtils.configRetrofit(retrofitBuilder,mOkhttpBuilder))
                .okhttpConfiguration((context13, okhttpBuilder) -> {//这里可以自己自定义配置Okhttp的参数
                    // Replaces OkHttp's default TLS socket factory, trust manager and hostname
                    // verifier with the ones SSLSocketClient returns, so certificate checks for
                    // every call are decided there.
                    okhttpBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager())//配置 SSL
                            .hostnameVerifier(SSLSocketClient.getHostnameVerifier());
                    //上传下载进度监听与多 BaseUrl 支持
                    ProgressManager.getInstance().with(okhttpBuilder);
                    // Both managers hook into the builder before the client is built: one reports
                    // upload and download progress, the other lets the base URL be switched per
                    // request at runtime.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                })
                .rxCacheConfiguration((context14, rxCacheBuilder) -> {//这里可以自己自定义配置RxCache的参数
                    // When the loader cannot fetch fresh data, RxCache serves expired cached
                    // entries instead of failing.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Registers the lifecycle object whose attachBaseContext installs MultiDex.
        lifecycles.add(new AppLifecyclesImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleCallbacksImpl());
    }

}
