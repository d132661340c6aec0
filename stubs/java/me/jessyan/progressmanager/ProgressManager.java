package me.jessyan.progressmanager;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the upload/download progress manager. The app calls only {@link #with} and
 * registers no progress listener, so there is no progress to report and nothing to add to the
 * client.
 */
public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns {@code builder} as given.
     */
    public OkHttpClient.Builder with(@NonNull OkHttpClient.Builder builder) {
        // The library adds its progress interceptor to the builder here; this stub adds none.
        return builder;
    }
}
