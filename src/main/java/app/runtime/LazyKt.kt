/*
 * Creates a lazy value whose initializer runs at most once, locking on the holder itself.
 */
package app.runtime

fun <T> lazy(initializer: () -> T): Lazy<T> = SynchronizedLazyImpl(initializer)
