/*
 * Unbounded FIFO queue of non-null objects, stored in a power-of-two array whose head and tail
 * indices wrap by masking with size minus one. add doubles the array as soon as tail reaches head,
 * so head equal to tail always means empty.
 */
package app.util

open class ObjectRingBuffer<T : Any> {
    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField
    var head = 0

    @Suppress("UNCHECKED_CAST")
    fun removeFirst(): T? {
        if (head == tail) return null
        val value = elements[head]
        elements[head] = null
        head = (head + 1) and (elements.size - 1) // 映射环形下标
        return value as T
    }

    @JvmField
    var tail = 0

    fun add(element: T) {
        elements[tail] = element
        tail = (tail + 1) and (elements.size - 1) // 映射环形下标
        if (tail == head) grow()
    }

    /**
     * Lays the wrapped contents out in order. For example, with size 16 and head 5, slots 5..15
     * move to 0..10 and slots 0..4 move to 11..15, leaving head 0 and tail 16 in a 32-slot array.
     */
    fun grow() {
        val oldSize = elements.size
        val newSize = oldSize shl 1
        val elements = arrayOfNulls<Any>(newSize)
        val headPortionSize: Int = this.elements.size - head
        ArrayUtils.copyElements(this.elements, head, elements, 0, headPortionSize)
        ArrayUtils.copyElements(this.elements, 0, elements, headPortionSize, head)
        this.elements = elements
        head = 0
        tail = oldSize
    }

    val isEmpty: Boolean
        get() = head == tail
}
