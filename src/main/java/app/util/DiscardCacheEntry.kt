/*
 * Recovery function that always returns null; ExceptionRecovery caches it for exception classes
 * that add instance fields.
 */
package app.util

object DiscardCacheEntry : (Throwable) -> Throwable? {
    override fun invoke(it: Throwable): Throwable? {
        return null
    }
}
