/*
 * Wraps a throwable as a Result failure, and throwOnFailure rethrows the stored exception; any
 * other value passes through throwOnFailure without effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

fun createFailure(exception: Throwable): Any = Result.Failure(exception)

fun throwOnFailure(result: Any?) {
    if (result is Result.Failure) throw result.exception
}
