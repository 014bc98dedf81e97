package app.util

/**
 * Cache value when no public constructor has a usable shape; always returns null.
 */
object NoRecoveryMarker : (Throwable) -> Throwable? {
    override fun invoke(it: Throwable): Throwable? {
        return null
    }
}
