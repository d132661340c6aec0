package com.jess.arms.utils;

import androidx.annotation.Nullable;

/**
 * Stand-in for the MVP framework's argument checks.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * Returns {@code reference}, or throws NullPointerException when it is null.
     */
    public static <T> T checkNotNull(@Nullable T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Returns {@code reference}, or throws NullPointerException with {@code message} when it is null.
     */
    public static <T> T checkNotNull(@Nullable T reference, @Nullable String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
