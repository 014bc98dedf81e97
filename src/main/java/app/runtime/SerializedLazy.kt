package app.runtime

import java.io.Serializable

/**
 * An already computed [Lazy] value: what a SynchronizedLazyImpl is serialized as.
 */
class SerializedLazy<out T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized(): Boolean = true

    override fun toString(): String = value.toString()
}
