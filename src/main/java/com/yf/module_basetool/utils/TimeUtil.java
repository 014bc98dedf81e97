package com.yf.module_basetool.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between dates, milliseconds and text. A time span is given as a count of unit
 * milliseconds (1000 for seconds).
 */
public class TimeUtil {

    public static String date2String(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String millis2String(long millis, String pattern) {
        return date2String(new Date(millis), pattern);
    }

    /** null when time does not match pattern. */
    public static Date string2Date(String time, String pattern) {
        return parse(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /** -1 when time does not match pattern. */
    public static long string2Millis(String time, String pattern) {
        Date date = string2Date(time, pattern);
        return date == null ? -1 : date.getTime();
    }

    /** The time read with format, moved by timeSpan units; null when it cannot be read. */
    public static Date getDate(String time, DateFormat format, long timeSpan, int unit) {
        Date date = parse(time, format);
        return date == null ? null : new Date(date.getTime() + timeSpan * unit);
    }

    /** The date moved by timeSpan units, written with format; "" for no date. */
    public static String getString(Date date, DateFormat format, long timeSpan, int unit) {
        return date == null ? "" : format.format(new Date(date.getTime() + timeSpan * unit));
    }

    private static Date parse(String time, DateFormat format) {
        if (time == null) {
            return null;
        }
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
