/*
 * A string key-value storage contract, plus a Factory that builds a store from an Android Context.
 */
package net.rentarex;

import android.content.Context;

public interface KeyValueStore {
    void put(String key, String value);

    String get(String key, String defaultValue);

    interface Factory {
        KeyValueStore create(Context context);
    }
}
