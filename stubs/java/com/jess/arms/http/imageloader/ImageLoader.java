package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.utils.Preconditions;

/**
 * Stand-in for the MVP framework's ImageLoader: the app-wide entry point for loading images; it
 * passes each request to the strategy set with GlobalConfigModule.Builder#imageLoaderStrategy.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy<?> mStrategy;

    public ImageLoader(@NonNull BaseImageLoaderStrategy<?> strategy) {
        // A null strategy fails here. The framework's ImageLoader accepts one and throws only in
        // loadImage.
        this.mStrategy = Preconditions.checkNotNull(strategy, "imageLoaderStrategy");
    }

    /**
     * Loads {@code config} with the strategy; the config must be of the strategy's own type
     * (ImageConfigImpl for the Glide strategy).
     */
    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(@NonNull Context context, @NonNull T config) {
        ((BaseImageLoaderStrategy<T>) mStrategy).loadImage(context, config);
    }
}
