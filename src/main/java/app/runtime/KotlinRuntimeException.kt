/*
 * An unchecked exception with the four usual RuntimeException constructors, each forwarding its
 * message and cause unchanged.
 */
package app.runtime

class KotlinRuntimeException : RuntimeException {
    constructor()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
