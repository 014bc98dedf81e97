package app;

/**
 * Marks the app's own top package: StackTraces counts frames of classes under this class's package as internal.
 */
public final class AppMarker {
    private AppMarker() {
    }
}
