package com.jess.arms.integration;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

/**
 * Stand-in for the MVP framework's RepositoryManager: creates each Retrofit service from the one
 * app-wide Retrofit and caches it by interface. The Retrofit itself is built on the first request,
 * so an app that never calls the network never needs a base url.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Callable<Retrofit> mRetrofitFactory;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(@NonNull Callable<Retrofit> retrofitFactory) {
        this.mRetrofitFactory = Preconditions.checkNotNull(retrofitFactory, "retrofitFactory");
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        Preconditions.checkNotNull(service, "service");
        Object cached = mServices.get(service);
        if (cached == null) {
            cached = retrofit().create(service);
            mServices.put(service, cached);
        }
        return service.cast(cached);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            try {
                mRetrofit = mRetrofitFactory.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException("Retrofit could not be built", e);
            }
        }
        return mRetrofit;
    }
}
