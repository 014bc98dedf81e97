package app.runtime

import java.io.Serializable

/**
 * A synchronized [Lazy] value holder.
 *
 * Instances are thread-safe: a single computed value is guaranteed to be established, and the
 * [initializer] will be called at most once.
 *
 * @param initializer supplier for the value, being called when [value] is read before the value
 *        has been computed.
 */
class SynchronizedLazyImpl<T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    @Volatile
    private var _value: Any? = Uninitialized
    private var initializer: (() -> T)? = initializer
    /**
     * Without an explicit lock, the holder itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            // Fast path: one volatile read skips locking once a value is stored.
            val _v1 = _value
            if (_v1 !== Uninitialized) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                // Recheck under the lock, since another thread may have stored the value
                // meanwhile.
                if (_v2 !== Uninitialized) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer releases what it captured; it is never called
                    // again.
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== Uninitialized

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces evaluation and writes the computed value.
     */
    private fun writeReplace(): Any = SerializedLazy(value)
}
