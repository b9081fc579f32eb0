/*
 * Each call fetches MMKV's default instance and reads or writes through it, so nothing is cached
 * here. MMKV must already be initialized before any method runs. The getters return defaultValue
 * for a key that was never written.
 */
package com.common.util.prefs;

import com.tencent.mmkv.MMKV;

/**
 * Small key-value preferences kept in the app's default MMKV store.
 */
public final class PrefsUtils {
    private static final PrefsUtils INSTANCE = new PrefsUtils();

    public static PrefsUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }
}
