package app.platform

/**
 * The platform's exception operations that app.runtime reaches through [implementation]; on the JVM,
 * Throwable's own addSuppressed.
 */
open class ExceptionBridge {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }

    companion object {
        @JvmField
        val implementation = ExceptionBridge()
    }
}
