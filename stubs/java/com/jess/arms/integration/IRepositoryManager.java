package com.jess.arms.integration;

import androidx.annotation.NonNull;

/**
 * Stand-in for the MVP framework's repository manager: where models get their Retrofit services.
 */
public interface IRepositoryManager {

    /**
     * Returns the Retrofit service for {@code service}, made once and then reused.
     */
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
