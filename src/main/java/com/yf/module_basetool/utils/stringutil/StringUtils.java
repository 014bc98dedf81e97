package com.yf.module_basetool.utils.stringutil;

/**
 * Null-safe string checks.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    /** null gives "", anything else its text. */
    public static String nullStrToEmpty(Object str) {
        return str == null ? "" : str.toString();
    }

    /** replacement when str is null or empty, else str. */
    public static String nullToreplace(String str, String replacement) {
        return isEmpty(str) ? replacement : str;
    }
}
