// Stand-in for the CloudWalk SDK's string helper (cn.cloudwalk.libproject.util.StringUtil).
package cn.cloudwalk.libproject.util;

public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
