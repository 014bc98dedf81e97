/*
 * Wraps one private SharedPreferences file with a typed put and getters that fall back to
 * defaults. Writes go through apply, so a read right after put already sees the new value in
 * memory.
 */
package com.yf.module_basetool.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and session values, in one SharedPreferences file.
 */
public class SPTool {

    private static final String FILE_NAME = "lpos_agent_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Long or Float under its type; any other value as its text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        // String, Double and any other type fall into the last branch. Read such values back only
        // with getString, since reading a key with a getter of another type throws
        // ClassCastException.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes through putString(null), which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, 0);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    /**
     * Null when the key was never written.
     */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static long getLong(Context context, String key) {
        // Falls back to 0 when the key was never written.
        return sp(context).getLong(key, 0L);
    }

    public static void clear(Context context) {
        // Removes every key of this file only.
        sp(context).edit().clear().apply();
    }
}
