package log;

import timber.log.Timber;

/**
 * The app's log calls, written through Timber (whose trees the application plants).
 */
public class AppLog {

    public static void log(String msg) {
        Timber.d(msg);
    }

    public static void print(String msg) {
        Timber.d(msg);
    }

    public static void debug(String msg) {
        Timber.d(msg);
    }

    public static void info(String msg) {
        Timber.i(msg);
    }

    public static void d(String msg, Object... args) {
        Timber.i(msg, args);
    }

    public static void b(String msg) {
        Timber.e(msg);
    }
}
