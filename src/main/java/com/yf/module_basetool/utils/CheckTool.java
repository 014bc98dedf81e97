package com.yf.module_basetool.utils;

import android.os.Environment;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Input checks of the forms.
 */
public class CheckTool {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK_CODES = "10X98765432";

    /** 6 to 16 letters or digits. */
    public static boolean isPassword(String pwd) {
        return pwd != null && pwd.matches("[A-Za-z0-9]{6,16}");
    }

    public static boolean isNumer(String str) {
        return str != null && str.matches("[0-9]+");
    }

    /** Anything but letters, digits and Chinese characters. */
    public static boolean isHasSpecialChar(String str) {
        return str != null && !str.matches("[A-Za-z0-9\\u4e00-\\u9fa5]*");
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * A resident ID number: 18 characters with a valid birth date and check character (ISO 7064
     * MOD 11-2), or the older 15 digits with a valid birth date.
     */
    public static boolean isIDCard(String id) {
        if (id == null) {
            return false;
        }
        if (id.length() == 15) {
            return id.matches("[0-9]{15}") && isDate("19" + id.substring(6, 12));
        }
        if (id.length() != 18 || !id.matches("[0-9]{17}[0-9Xx]") || !isDate(id.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK_CODES.charAt(sum % 11);
    }

    private static boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        ParsePosition position = new ParsePosition(0);
        return format.parse(yyyyMMdd, position) != null && position.getIndex() == yyyyMMdd.length();
    }
}
