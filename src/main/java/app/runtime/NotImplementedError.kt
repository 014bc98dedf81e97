/*
 * It extends Error, not Exception, so catch blocks for Exception do not intercept it; the
 * no-argument form supplies a default message.
 */
package app.runtime

class NotImplementedError(message: String) : Error(message) {
    constructor() : this("An operation is not implemented.")
}
