package app.util.trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import app.AppMarker;

public class StackTraces {
    public static final String packagePrefix;

    static {
        String packageName = AppMarker.class.getName();
        // Keeps AppMarker's package name with its trailing dot, so "app.AppMarker" gives "app.".
        // Frames under that prefix count as internal.
        packagePrefix = packageName.substring(0, packageName.lastIndexOf('.') + 1);
    }

    /**
     * Truncate the stack trace (starts at the first frame) up to maxFrames count.
     *
     * @param frames the array of stack trace frames to be truncated
     * @param maxFrames the maximum frames to keep. Use 0 to keep unlimited frames.
     */
    public static StackTraceElement[] truncateFrames(StackTraceElement[] frames, int maxFrames) {
        int size = frames.length;
        // A maxFrames of zero or less keeps every frame.
        if (maxFrames > 0) {
            size = Math.min(maxFrames, size);
        }
        StackTraceElement[] newFrames = new StackTraceElement[size];
        System.arraycopy(frames, 0, newFrames, 0, size);
        return newFrames;
    }

    /**
     * First drop the frames up to the last one that references an internal class.
     * Then keep only the first maxFrames frames from the result.
     */
    public static StackTraceElement[] trimAndTruncate(
            StackTraceElement[] rawFrames,
            String methodTracedClassName,
            int maxFrames
    ) {
        return truncateFrames(skipInternalFrames(rawFrames, methodTracedClassName), maxFrames);
    }

    /**
     * Searches from the end for the last frame whose class is internal or starts with
     * methodTracedClassName, and returns the frames that follow it. If no frame matches,
     * all frames are returned.
     */
    public static StackTraceElement[] skipInternalFrames(
            StackTraceElement[] frames,
            String methodTracedClassName
    ) {
        int firstInternalFrameIndex = 0;
        int lastIndex = frames.length - 1;
        // Scans backwards from the last frame, so the highest-index matching frame sets the cut
        // and only the frames after it are kept. If the last frame matches, the result is empty.
        for (int i = lastIndex; i >= 0; --i) {
            String className = frames[i].getClassName();
            if (className.startsWith(packagePrefix) ||
                    (methodTracedClassName != null && className.startsWith(methodTracedClassName))) {
                firstInternalFrameIndex = i + 1;
                break;
            }
        }
        // Example: with 10 frames and the match at index 3, the copy holds 6 frames, indexes 4 to
        // 9.
        StackTraceElement[] stacktrace = new StackTraceElement[lastIndex - firstInternalFrameIndex + 1];
        System.arraycopy(frames, firstInternalFrameIndex, stacktrace, 0, stacktrace.length);
        return stacktrace;
    }

    public static String stackTraceToString(final Throwable throwable) {
        if (throwable == null) {
            return "";
        }

        Throwable cause = throwable;
        while (cause != null) {
            // Any UnknownHostException in the cause chain yields an empty string instead of a
            // trace.
            if (cause instanceof UnknownHostException) {
                return "";
            }
            cause = cause.getCause();
        }

        final StringWriter w = new StringWriter();
        final PrintWriter p = new PrintWriter(w);
        throwable.printStackTrace(p);
        p.flush();
        return w.toString();
    }

}
