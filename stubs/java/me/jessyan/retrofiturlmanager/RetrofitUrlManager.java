package me.jessyan.retrofiturlmanager;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the multi-base-url manager. The app calls only {@link #with}; it registers no other
 * base urls and no service asks for one, so every request keeps the Retrofit base url and there
 * is nothing to add to the client.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns {@code builder} as given.
     */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        // The library adds its url-rewriting interceptor to the builder here; this stub adds none.
        return builder;
    }
}
