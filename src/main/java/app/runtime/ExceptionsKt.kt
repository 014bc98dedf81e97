/*
 * Adds a suppressed exception through ExceptionBridge, and skips the call when an exception would
 * suppress itself.
 */
package app.runtime

import app.platform.ExceptionBridge

fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        ExceptionBridge.implementation.addSuppressed(this, exception)
    }
    // else: ignore self-suppression
}
