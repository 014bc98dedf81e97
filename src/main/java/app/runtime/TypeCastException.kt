/*
 * An open subclass of ClassCastException, so handlers for ClassCastException also catch it.
 */
package app.runtime

open class TypeCastException : ClassCastException {
    constructor()
    constructor(message: String) : super(message)
}
