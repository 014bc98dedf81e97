package com.yf.module_basetool.utils;

import java.io.File;
import java.util.Locale;

/**
 * File helpers.
 */
public class FileTool {

    /** The size of the file at path in readable form ("1.25MB"); "0B" when there is none. */
    public static String getFileSize(String path) {
        long size = path == null ? 0 : new File(path).length();
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = size / 1024.0;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
