/*
 * A serializable two-value data class whose toString prints Pair(1, "a") as (1, a).
 */
package app.runtime

import java.io.Serializable

data class Pair<A, B>(
    val first: A,
    val second: B
) : Serializable {
    override fun toString(): String = "($first, $second)"
}
