/*
 * Wraps System.arraycopy for nullable generic arrays; ObjectRingBuffer uses it to move its slots
 * when it grows.
 */
package app.util

object ArrayUtils {
    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    fun <E> copyElements(
        source: Array<E?>,
        sourceIndex: Int,
        destination: Array<E?>,
        destinationIndex: Int,
        length: Int
    ) {
        System.arraycopy(source, sourceIndex, destination, destinationIndex, length)
    }
}
