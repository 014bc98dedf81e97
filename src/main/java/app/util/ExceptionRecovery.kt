/*
 * Produces a new instance of a caught exception's class, attaching the original as its cause.
 * recoverException first tries CopyableThrowable.createCopy. Otherwise it looks up a per-class
 * factory in recoveryCache under cacheLock, and on a miss it builds one from the class's public
 * constructors. Classes whose instance-field count differs from Throwable's are cached as
 * DiscardCacheEntry and are not copied. Each path turns failures into a null result instead of
 * throwing.
 */
package app.util

import kotlinx.coroutines.CopyableThrowable
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * 异常恢复
 */
object ExceptionRecovery {
    /**
     * Instance-field count of Throwable, including its superclasses. If reflection fails it is -1,
     * which never equals the 0 default used for subclasses, so every non-copyable exception is
     * then discarded.
     */
    @JvmField
    val baseFieldCount = fieldCountOrDefault(Throwable::class.java, -1)
    /**
     * Guards recoveryCache, because WeakHashMap is not thread-safe: lookups take the read lock and
     * inserts take the write lock.
     */
    @JvmField
    val cacheLock = ReentrantReadWriteLock()
    /**
     * Maps each exception class to its factory, DiscardCacheEntry or NoRecoveryMarker. Both
     * markers return null, so a class that is already cached is never examined again. Keys are
     * held weakly.
     */
    @JvmField
    val recoveryCache = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()

    /**
     * 通过异常 {[Throwable]} 的构造函数创建异常恢复方法
     *
     * @param target 用于创建异常恢复方法的构造函数
     */
    fun createRecoveryFactory(target: Constructor<*>): ((Throwable) -> Throwable?)? {
        // Chooses an adapter by parameter count and exact parameter classes. Any other constructor
        // shape yields null, so the caller moves on to the next constructor.
        val parameterKClasses = target.parameterTypes
        return when (parameterKClasses.size) {
            // No-argument constructor: the original is attached afterwards through initCause. Any
            // failure in instantiation or initCause makes the result null.
            0 -> object :((Throwable) -> Throwable?) {

                override fun invoke(e: Throwable): Throwable? = runCatching {
                    (target.newInstance() as Throwable).also { recovered -> (recovered as java.lang.Throwable).initCause(e) }
                }.getOrNull()
            }
            // The single parameter must be exactly Throwable or String. A constructor taking, for
            // example, Exception matches neither and yields null.
            1 -> when(parameterKClasses[0]) {
              Throwable::class.java ->
                    object : ((Throwable) -> Throwable?) {

                        override fun invoke(e: Throwable): Throwable? = runCatching {
                            target.newInstance(e) as Throwable
                        }.getOrNull()
                    }
               // The String constructor receives the original message, which may be null, and the
               // cause is then attached separately.
               String::class.java ->
                    object : ((Throwable) -> Throwable?) {

                        override fun invoke(e: Throwable): Throwable? = runCatching {
                            (target.newInstance(e.message) as Throwable).also { recovered ->
                                (recovered as java.lang.Throwable).initCause(e)
                            }
                        }.getOrNull()
                    }
                else -> null
            }
            // Only the order (String, Throwable) is accepted; a (Throwable, String) constructor
            // falls through to null.
            2 ->  if (parameterKClasses[0] == String::class.java &&
                parameterKClasses[1] == Throwable::class.java) {

                    object :((Throwable) -> Throwable?) {
                        override fun invoke(e: Throwable): Throwable? = runCatching {
                            target.newInstance(e.message, e) as Throwable
                        }.getOrNull()
                    }
                } else null
            else -> null
        }
    }

    /**
     * 获取类的字段数量（含父类字段数量）
     * @param clazz 类
     * @return 类实例的字段数量
     */
    tailrec fun countInstanceFields(clazz: Class<*>, acc: Int = 0): Int {
        // Counts the non-static declared fields of this class, then recurses into its superclass,
        // accumulating the total until the superclass is null.
        val size = clazz.declaredFields.count { !Modifier.isStatic(it.modifiers) }
        val superclass = clazz.superclass
        return if (superclass == null) acc + size else countInstanceFields(superclass, acc + size)
    }

    /**
     * 获取类的字段数量（含父类字段数量）
     * 在遇到异常时，返回 [defaultValue]
     */
    fun fieldCountOrDefault(clazz: Class<*>, defaultValue: Int) =
        runCatching { countInstanceFields(clazz) }.getOrDefault(defaultValue)

    /**
     * Returns a copy of the exception, or null when none can be made, and never throws. For
     * example, a subclass that declares one extra instance field counts one more than
     * baseFieldCount, so it is cached as DiscardCacheEntry and null is returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A : Throwable> recoverException(exception: A): A? {
        // A CopyableThrowable supplies its own copy and bypasses the cache; if createCopy throws,
        // the result is null.
        return if (exception is CopyableThrowable<*>) {
            runCatching { exception.createCopy() as A? }.getOrNull()
        } else {
            // The cache is read under the read lock. The unchecked cast lets the stored Throwable
            // function be called with type A.
            val cachedFactory = cacheLock.read {
                @Suppress("UNCHECKED_CAST")
                recoveryCache[exception::class.java] as? ((A) -> A?)
            }
            // A cached marker is invoked like any factory and returns null, so classes it marks
            // skip reflection on every later call.
            if (cachedFactory != null) {
                cachedFactory.invoke(exception)
            } else if (baseFieldCount != fieldCountOrDefault(exception::class.java, 0)) {
                // Reached when the class's field count differs from Throwable's, or could not be
                // read. Marking the class makes later calls stop at the cache lookup.
                cacheLock.write {
                    recoveryCache[exception::class.java] = DiscardCacheEntry
                }
                null
            } else {
                // Public constructors are tried from most to fewest parameters, so (String,
                // Throwable) wins over (String), which wins over none. Among constructors with
                // equal counts, the order follows getConstructors, which guarantees none.
                val factory = exception::class.java.constructors.sortedWith(Comparator { a, b ->
                    b.parameterTypes.size.compareTo(a.parameterTypes.size)
                }).firstNotNullOfOrNull {
                    createRecoveryFactory(it)
                }
                // The result is cached even when no factory was found, as NoRecoveryMarker, so the
                // search normally runs once per class. Two threads that miss at the same time may
                // both build a factory.
                cacheLock.write {
                    recoveryCache[exception::class.java] = factory ?: NoRecoveryMarker
                }
                // The new factory is applied at once. The cast back to A holds because the factory
                // instantiates the exception's own class.
                factory?.invoke(exception) as A?
            }
        }
    }
}
