/*
 * Reads and writes one private SharedPreferences file, picking the typed getter or setter from the
 * runtime class of the fallback or value. Any other class goes through as a string. A key must be
 * read with the same type it was written with: a key stored as a Long and read with an Integer
 * fallback throws ClassCastException.
 */
package com.rennemex.jfpalpay_v2_ui.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The pay SDK's own settings (e.g. the last chosen card reader), typed by the value given: String,
 * Integer, Long, Boolean or Float.
 */
public final class PreferenceUtil {

    private static final String FILE = "jfpalpay_sdk";

    private PreferenceUtil() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value of the fallback's type, or the fallback. */
    public static Object get(Context context, String key, Object fallback) {
        SharedPreferences preferences = preferences(context);
        if (fallback instanceof Integer) {
            return preferences.getInt(key, (Integer) fallback);
        } else if (fallback instanceof Long) {
            return preferences.getLong(key, (Long) fallback);
        } else if (fallback instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) fallback);
        } else if (fallback instanceof Float) {
            return preferences.getFloat(key, (Float) fallback);
        }
        // Any other fallback is read as a string. For example, a Double 1.5 reads the key with the
        // fallback "1.5", and a null fallback gives null when the key is absent.
        return preferences.getString(key, fallback == null ? null : fallback.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value stored as a string removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply changes the in-memory values at once and writes the file in the background, so a
        // get right after put already sees the value.
        editor.apply();
    }
}
