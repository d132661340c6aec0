package com.jess.arms.utils;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The small persisted key-value store behind BaseApplication.getMv(): values live in the
 * application's SharedPreferences, so they survive a restart of the app. A missing key decodes to
 * null, 0 or false (or the given default).
 */
public final class KeyValueStore {
    private final SharedPreferences mPreferences;

    public KeyValueStore(@NonNull SharedPreferences preferences) {
        this.mPreferences = preferences;
    }

    /**
     * Stores {@code value}; a null value removes the key.
     */
    public boolean encode(@NonNull String key, @Nullable String value) {
        mPreferences.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(@NonNull String key, int value) {
        mPreferences.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(@NonNull String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
        return true;
    }

    @Nullable
    public String decodeString(@NonNull String key) {
        return mPreferences.getString(key, null);
    }

    public int decodeInt(@NonNull String key) {
        return mPreferences.getInt(key, 0);
    }

    public boolean decodeBool(@NonNull String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(@NonNull String key, boolean defaultValue) {
        return mPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Removes every key.
     */
    public void clearAll() {
        mPreferences.edit().clear().apply();
    }
}
