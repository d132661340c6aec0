package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's image loading strategy: the library that does the loading.
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * The framework's interface also declares clear(context, config).
     */
    void loadImage(@NonNull Context context, @NonNull T config);
}
